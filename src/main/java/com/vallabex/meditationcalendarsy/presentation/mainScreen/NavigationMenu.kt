/*
 * Adds three clickable icons to an existing row: calendar, theme, and settings. Each is sized from
 * the same width fraction and aspect ratio. Each tap only invokes the matching callback. The theme
 * icon reads darkThemeState just to pick its image and leaves changing the theme to
 * onCheckedChange.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.outlined.ModeNight
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeScreenState

/**
 * As a RowScope extension it can only be called inside a Row's content.
 */
@Composable
internal fun RowScope.NavigationMenu(
    onCalendarIconClick: () -> Unit,
    themeState: ThemeScreenState,
    onCheckedChange: () -> Unit,
    onSettingsIconClick: () -> Unit
) {
    // fillMaxWidth(0.1f) takes a tenth of the available width, so a 400dp row gives an icon 40dp
    // wide and, through aspectRatio(2f), 20dp high.
    Icon(
        imageVector = Icons.Default.CalendarMonth,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(0.1f)
            .aspectRatio(2f)
            .clickable { onCalendarIconClick() },
        tint = MaterialTheme.colorScheme.primary
    )
    // A dark theme shows the sun and a light theme shows the moon, so the image is the opposite of
    // the current theme.
    Icon(
        imageVector = if (themeState.darkThemeState) {
            Icons.Outlined.WbSunny
        } else
            Icons.Outlined.ModeNight,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(0.1f)
            .aspectRatio(2f)
            .clickable { onCheckedChange() },
        tint = MaterialTheme.colorScheme.primary
    )
    Icon(
        imageVector = Icons.Outlined.Settings,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(0.1f)
            .aspectRatio(2f)
            .clickable { onSettingsIconClick() },
        tint = MaterialTheme.colorScheme.primary
    )
}
