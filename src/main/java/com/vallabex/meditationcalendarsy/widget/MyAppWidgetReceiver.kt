/*
 * Hands the system's widget broadcasts to a MyAppWidget instance for rendering.
 */
package com.vallabex.meditationcalendarsy.widget

import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MyAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: MyAppWidget = MyAppWidget()
}
