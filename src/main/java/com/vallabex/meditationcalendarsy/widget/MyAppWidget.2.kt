package com.vallabex.meditationcalendarsy.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

import com.vallabex.meditationcalendarsy.MainActivity

class MyAppWidget : GlanceAppWidget() {
    override val stateDefinition = PreferencesGlanceStateDefinition
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {

            // Read inside provideContent so the widget shows whatever the cache holds when it is
            // composed. When the cache is null, both texts become empty strings instead of
            // failing.
            val today = CalendarManager.todayCache
            val phase = today?.getString("phase") ?: ""

            // The lunar day is stored as a Long and turned into text here. The keys "phase" and
            // "lunarday" must match the keys used to fill the cache.
            val lunarday = today?.getLong("lunarday")?.toString() ?: ""

            GlanceTheme {
                // The widget's current height picks the layout, with 120.dp as the cut-off for the
                // compact form.
                val size = LocalSize.current
                val height = size.height
                when {
                    height < 120.dp -> CompactContent(lunarday, phase)

                    else -> {
                        CompactContent(lunarday, phase)
                    }
                }

            }
        }
    }
}

@Composable
fun CompactContent(lunarday: String, phase: String) {
    // Tapping anywhere on the widget opens MainActivity with no extra parameters.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .clickable(actionStartActivity<MainActivity>(actionParametersOf())),
        contentAlignment = Alignment.Center
    ) {
        // Both texts are centred in the same Box, so the smaller red lunar day is drawn over the
        // phase.
        Text(
            text = phase,
            style = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold)
        )
        Text(
            text = lunarday,
            style = TextStyle(
                color = ColorProvider(day = Color.Red, night = Color.Red),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
