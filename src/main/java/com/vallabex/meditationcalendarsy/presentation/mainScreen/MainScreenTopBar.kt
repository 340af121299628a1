/*
 * Draws the main screen's top app bar, with a bold title from a string resource and three icon
 * buttons for the calendar, the theme toggle and settings. The composable keeps no state of its
 * own. It reads darkThemeState from the ThemeScreenState it is given to pick the theme icon, and
 * it hands each click to the caller's lambda. The caller therefore has to update the theme state
 * and recompose for the icon to change. Sizes come from AppTheme.dimens and colors from
 * MaterialTheme, so the bar follows the app theme.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.ModeNight
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeScreenState
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * The callbacks are only passed on to the buttons.
 *
 * TopAppBar is marked experimental in Material3, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenTopBar(
    modifier: Modifier,
    onCalendarIconClick: () -> Unit,
    onCheckedChange: () -> Unit,
    onSettingsIconClick: () -> Unit,
    themeState: ThemeScreenState,
) {
    // The caller's modifier is applied to both the title Text and the bar itself, so any padding
    // or size passed in affects both. Each button and its icon share the topBarIcon dimension, and
    // mediumLarge Spacers set the gaps between buttons. On the settings button, padding comes
    // before size, so the 10.dp end padding sits outside the sized area: the button keeps its full
    // size and stands 10.dp in from the bar's end. The colors come from mediumTopAppBarColors,
    // with a primaryContainer background and a primary title, and each icon is tinted primary to
    // match.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.today),
                modifier = modifier,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
        },
        modifier = modifier,
        actions = {

            IconButton(
                onClick = onCalendarIconClick,
                modifier = Modifier.size(AppTheme.dimens.topBarIcon),

                content = {
                    Icon(
                        imageVector = Icons.Outlined.CalendarMonth,
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.topBarIcon),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.mediumLarge))
            IconButton(
                onClick = onCheckedChange,
                modifier = Modifier.size(AppTheme.dimens.topBarIcon),

                content = {
                    Icon(
                        imageVector = if (themeState.darkThemeState) {
                            // The icon shows the opposite of the current state: a sun while
                            // dark, a moon otherwise.
                            Icons.Outlined.WbSunny
                        } else Icons.Outlined.ModeNight,
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.topBarIcon),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.mediumLarge))
            IconButton(
                onClick = onSettingsIconClick,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(AppTheme.dimens.topBarIcon),

                content = {
                    Icon(
                        imageVector = Icons.Outlined.Settings,
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.topBarIcon),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            titleContentColor = MaterialTheme.colorScheme.primary
        )
    )
}
