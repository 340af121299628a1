/*
 * Defines the one theme-screen action, which sets whether the dark theme is on.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen

sealed interface ThemeScreenAction {
    data class SetTheme(val darkTheme: Boolean): ThemeScreenAction
}
