/*
 * Draws a full-width horizontal line in Glance layouts from a sized, colored Spacer.
 */
package com.vallabex.meditationcalendarsy.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.unit.ColorProvider

@Composable
fun Divider(
    thickness: Dp = DividerDefaults.Thickness,
    color: ColorProvider = DividerDefaults.color
) {
    // The Spacer spans the parent's width, its height gives the line's thickness, and its
    // background paints the line.
    Spacer(modifier = GlanceModifier.fillMaxWidth().height(thickness).background(color))
}
