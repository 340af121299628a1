/*
 * Draws a left chevron sized from the headlineLarge font size, so it scales with the typography's
 * large headings.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The font size's raw number is reused as dp, so 32 sp gives 32 × 1.3 = 41.6 dp; the device
 * font-scale setting does not enlarge it.
 */
val CalendarChevronLeft: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "back",
        modifier = Modifier
            .size((MaterialTheme.typography.headlineLarge.fontSize.value * 1.3f).dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
