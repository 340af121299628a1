/*
 * Draws a theme-sized back arrow tinted in the colour scheme's primary colour.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * Held as a composable lambda value, so it can be handed straight to any slot that takes one; the
 * AutoMirrored arrow flips for right-to-left layouts.
 */
val CalendarBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        modifier = Modifier.size(AppTheme.dimens.topBarIcon),
        tint = MaterialTheme.colorScheme.primary
    )
}
