/*
 * Renders one card in the theme's primary container colours, with an icon and a line of text in a
 * row. The row is padded and spaced by the medium dimension. The caller supplies the drawable id,
 * the text and any outer modifier.
 */
package com.vallabex.meditationcalendarsy.presentation.dayDetailScreen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * One event of the day: its icon (a drawable id) beside its text.
 */
@Composable
fun DetailCard(modifier: Modifier = Modifier, image: Int, text: String) {
    // contentColor becomes the default content colour inside the card, so the Text below uses
    // onPrimaryContainer without setting a colour.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        ),
    ) {
        // spacedBy puts the medium gap only between the icon and the text, not at the row's ends.
        Row(
            modifier = Modifier.padding(AppTheme.dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn at twice the top-bar icon size: a 24.dp icon dimension gives
            // 48.dp. It has no description because the text beside it carries the meaning.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.topBarIcon * 2)
            )
            // This line of text has no maxLines, so long text wraps within the width the card
            // leaves after the icon.
            Text(text = text, style = MaterialTheme.typography.titleMedium)
        }
    }
}
