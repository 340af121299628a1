/*
 * Provides two composable lambdas that draw outlined Material icons, sized by the theme's top-bar
 * icon dimension and tinted with the primary color.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

internal val calendarIcon: @Composable (() -> Unit) =
    @Composable {
        Icon(
            Icons.Outlined.CalendarMonth,
            null,
            Modifier.size(AppTheme.dimens.topBarIcon),
            tint = MaterialTheme.colorScheme.primary
        )
    }

/**
 * Identical to calendarIcon except for the Settings glyph.
 */
internal val settingsIcon: @Composable (() -> Unit) =
    @Composable {
        Icon(
            Icons.Outlined.Settings,
            null,
            Modifier.size(AppTheme.dimens.topBarIcon),
            tint = MaterialTheme.colorScheme.primary
        )
    }
