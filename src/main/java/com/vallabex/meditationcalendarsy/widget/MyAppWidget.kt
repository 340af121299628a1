/*
 * Home-screen widget showing today's lunar day and moon phase. provideGlance fetches the data once
 * from the Koin-injected repository, turns nulls into placeholders and passes the strings to
 * CompactContent. Tapping the widget opens MainActivity. The small refresh icon runs
 * ManualUpdateAction, which redraws every instance and so fetches the data again.
 */
package com.vallabex.meditationcalendarsy.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.vallabex.meditationcalendarsy.MainActivity
import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyAppWidget : GlanceAppWidget(), KoinComponent {

  /**
   * Exact mode composes the content for the widget's actual size, which LocalSize then reports.
   */
  override val sizeMode: SizeMode = SizeMode.Exact
  override val stateDefinition = PreferencesGlanceStateDefinition

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    // The repository is resolved lazily from Koin on first use, which is the call just below.
    val repository by inject<MeditationEventRepository>()
    val todayLunarDay = repository.getTodayLunarDay()
    // A null lunar day shows as a dash and a null phase as empty text, so both Text calls always
    // get a string.
    val lunarday = todayLunarDay.lunarDay?.toString() ?: "—"
    val phase = todayLunarDay.phase ?: ""

    // The content keeps the strings read above, so new values need another provideGlance run, such
    // as the one the refresh action triggers.
    provideContent {
      GlanceTheme {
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
    // Tapping the surface opens MainActivity with empty action parameters.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .clickable(actionStartActivity<MainActivity>(actionParametersOf())),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = phase,
            style = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold)
        )
        // Box layers its children, so this red day number is centred over the phase text. The red
        // is the same in light and dark themes.
        Text(
            text = lunarday,
            style = TextStyle(
                color = ColorProvider(day = Color.Red, night = Color.Red),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The refresh control in the top end corner redraws every placed widget.
        Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            Image(
                provider = ImageProvider(R.drawable.ic_refresh),
                contentDescription = "Refresh",
                modifier = GlanceModifier.size(24.dp).clickable(actionRunCallback<ManualUpdateAction>())
            )
        }
    }
}
