/*
 * Shows a tappable card whose text is the localized mantraRecomedation string, drawn in the
 * theme's primary-container colors.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallabex.meditationcalendarsy.R

/**
 * Fixed 200 by 700 dp card with the recommendation text; the whole card surface calls onClick when
 * tapped.
 */
@Composable
fun RecommendationCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
){
    // The Box only sets top-start alignment; the caller's modifier goes to the inner Card, so any
    // padding or placement the caller passes is applied to the card itself.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier comes first in the chain, then the fixed size, then clickable, so
        // the tap area matches the card's sized bounds.
        Card(
            modifier = modifier
                .height(200.dp)
                .width(700.dp)
                .clickable { onClick() }
            ,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            ),
        ) {
            // No text color is set here, so the text takes the Card's onPrimaryContainer content
            // color; the 16 dp padding keeps it off the card edges.
            Text(
                text = stringResource(R.string.mantraRecomedation),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
