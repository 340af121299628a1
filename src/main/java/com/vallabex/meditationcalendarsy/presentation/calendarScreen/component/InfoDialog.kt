/*
 * Shows the calendar explanation as an AlertDialog that is composed only while show is true. The
 * OK button, a back press and a tap outside all report through the same onDismiss.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vallabex.meditationcalendarsy.R

/**
 * Explains the calendar. The caller owns the visibility and clears show in onDismiss.
 */
@Composable
fun InfoDialog(show: Boolean, onDismiss: () -> Unit) {
    // When show is false, nothing is composed, so no dialog state survives between openings.
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text(stringResource(R.string.calendar_header)) },
            text = { Text(stringResource(R.string.calendar_info)) },
        )
    }
}
