/*
 * Draws the expanded-layout top bar as a Material3 TopAppBar. It shows TopTitlesIndent as the
 * title and NavigationMenu as the actions. The calendar, theme-switch and settings callbacks and
 * the theme state pass through unchanged, so the bar holds no logic or state of its own.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeScreenState

@OptIn(ExperimentalMaterial3Api::class) // TopAppBar is an experimental Material3 API.
@Composable
internal fun MainScreenExpandedTopBar(
    modifier: Modifier,
    onCalendarIconClick: () -> Unit,
    themeState: ThemeScreenState,
    onCheckedChange: () -> Unit,
    onSettingsIconClick: () -> Unit,
) {
    // The container uses primaryContainer, the same colour as the main content background, so bar
    // and body look like one surface. Titles take the primary colour.
    TopAppBar(
        title = {
            TopTitlesIndent(modifier = modifier)
        },
        modifier = modifier,
        actions = {
            NavigationMenu(
                onCalendarIconClick = onCalendarIconClick,
                themeState = themeState,
                onCheckedChange = onCheckedChange,
                onSettingsIconClick = onSettingsIconClick,
            )
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            titleContentColor = MaterialTheme.colorScheme.primary,
        ),
    )
}
