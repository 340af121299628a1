/*
 * Default widget divider settings: 1 dp thickness and a colour read from GlanceTheme on each
 * access, which therefore needs composition.
 */
package com.vallabex.meditationcalendarsy.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceTheme
import androidx.glance.unit.ColorProvider

public object DividerDefaults {
  public val Thickness: Dp = 1.dp
  public val color: ColorProvider
    @Composable
    get() = GlanceTheme.colors.primary
}
