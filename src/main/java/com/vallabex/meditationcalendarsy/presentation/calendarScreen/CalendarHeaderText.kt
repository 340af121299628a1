/*
 * Shows the calendar screen's title from a string resource, bold and centred, in headlineMedium
 * style.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.vallabex.meditationcalendarsy.R

/**
 * fillMaxWidth makes the text span the row so the centre alignment centres it across the full
 * width; the explicit weight overrides the style's own.
 */
val CalendarHeaderText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.calendar_header),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium,
    )
}
