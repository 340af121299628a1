/*
 * Shows the bold localized "today" heading, indented from the start edge.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.R

/**
 * The 36dp start padding is added to the caller's modifier, so it stacks on any padding already
 * set there.
 */
@Composable
internal fun TopTitlesIndent(
    modifier: Modifier
) {
    Text(
        text = stringResource(R.string.today),
        modifier = modifier.padding(start = 36.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
}
