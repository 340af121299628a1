package com.vallabex.meditationcalendarsy.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyAppWidget : GlanceAppWidget(), KoinComponent {

  /**
   * Exact mode composes for each size the host reports.
   */
  override val sizeMode: SizeMode = SizeMode.Exact

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    // Resolved lazily from Koin, so the repository must be registered before the widget renders.
    val repository by inject<MeditationEventRepository>()
    val todayLunarDate = repository.todayLunarDay.lunarDay
    val moonPhase = repository.todayLunarDay.phase

    provideContent {
      CompactContent(
        mLunarDay = todayLunarDate?.toString() ?: "—",
        mMoonPhase = moonPhase ?: "",
      )
    }
  }
}
