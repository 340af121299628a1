/*
 * Returns a composable lambda for the month calendar top bar's navigation slot: an icon button
 * that calls onBackIconClick when tapped. clip comes before background so the primaryContainer
 * fill is cut to the circle; swapping them would paint a square behind the icon.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** Navigation icon of the month calendar top bar. */
internal fun MonthCalendarBackIconButton(
    onBackIconClick: () -> Unit
): @Composable () -> Unit = {
    IconButton(
        onClick = onBackIconClick,
        modifier = Modifier
            .clip(CircleShape)
            .background(color = MaterialTheme.colorScheme.primaryContainer),
    ) {
        // The AutoMirrored arrow flips direction in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
