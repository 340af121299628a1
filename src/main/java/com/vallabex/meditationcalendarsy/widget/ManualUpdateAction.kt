/*
 * Click callback that ignores the tapped widget and its parameters and redraws every placed
 * MyAppWidget, each update running provideGlance again so today's lunar data is fetched anew.
 */
package com.vallabex.meditationcalendarsy.widget

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback

class ManualUpdateAction : ActionCallback {
  override suspend fun onAction(
    context: Context,
    glanceId: GlanceId,
    parameters: ActionParameters,
  ) {
    Log.d("ManualUpdateAction", "Нажатие на виджет: обновляем вручную")
    val manager = GlanceAppWidgetManager(context)
    val glanceIds = manager.getGlanceIds(MyAppWidget::class.java)
    glanceIds.forEach { MyAppWidget().update(context, it) }
  }
}
