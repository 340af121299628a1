/*
 * Draws a right chevron matching the left one in size and tint, announced as "next".
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size is headlineLarge's raw sp number times 1.3 read as dp, for example 24 sp becomes 31.2 dp,
 * unaffected by font scaling.
 */
val CalendarChevronRight: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "next",
        modifier = Modifier
            .size((MaterialTheme.typography.headlineLarge.fontSize.value * 1.3f).dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
