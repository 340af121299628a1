/*
 * Draws an outlined info icon at the theme's top-bar icon size, tinted in the primary colour.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * A null description makes accessibility services skip the icon, so any spoken label has to come
 * from the element wrapping it.
 */
val CalendarInfoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = null, // Decorative
        modifier = Modifier.size(AppTheme.dimens.topBarIcon),
        tint = MaterialTheme.colorScheme.primary
    )
}
