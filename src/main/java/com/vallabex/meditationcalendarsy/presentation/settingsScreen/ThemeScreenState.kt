/*
 * Holds the theme screen's state, where the dark theme is off by default.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen

data class ThemeScreenState(
    val darkThemeState: Boolean = false
)
