/*
 * Builds the collapsible cards of the settings screen. Each public function hands an icon, a title
 * and a content lambda to the private ExpandableCard. That lambda is made of HeaderAndInfo pairs
 * or plain Text lines. ExpandableCard owns the open or folded flag and draws the clickable title
 * row. The flag is held with remember, so every card keeps its own state. It falls back to folded
 * whenever the card leaves composition, for example when a LazyColumn scrolls it away or the
 * activity is recreated.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * Three questions, each with its answer below it, shown once the card is opened.
 */
@Composable
fun ExpandableCardFAQ(
    icon: ImageVector,
    buttonTitle: String,
    firstHeader: String,
    firstInfo: String,
    secondHeader: String,
    secondInfo: String,
    thirdHeader: String,
    thirdInfo: String,
) {
    // The three pairs stack inside ExpandableCard's Column, so the gap between each question and
    // its answer, and between pairs, is the small dimension.
    ExpandableCard(icon, buttonTitle) {
        HeaderAndInfo(firstHeader, firstInfo)
        HeaderAndInfo(secondHeader, secondInfo)
        HeaderAndInfo(thirdHeader, thirdInfo)
    }
}

@Composable
fun PolicyCard(icon: ImageVector, buttonTitle: String, headerTitle: String, info: String) {
    // Same card as the FAQ, with only one header and text pair.
    ExpandableCard(icon, buttonTitle) {
        HeaderAndInfo(headerTitle, info)
    }
}

/**
 * Who made the icons and the pictures the app shows, and what each credit covers.
 */
@Composable
fun ExpandableAttributionList() {
    // The icon and title are fixed here rather than passed in, so callers cannot change them.
    ExpandableCard(Icons.Outlined.Info, stringResource(R.string.credits)) {
        HeaderAndInfo(stringResource(R.string.ic_atrr_title), stringResource(R.string.ic_atrr_decr))
        HeaderAndInfo(stringResource(R.string.img_atrr_title), stringResource(R.string.img_atrr_decr))
        // The order of the ids is the order of the lines on screen. Each credit line is a bare
        // Text with no header, spaced like the pairs above it.
        listOf(
            R.string.book_meditation_atrr, R.string.eclipse_atrr, R.string.ganesha_atrr,
            R.string.krishna_atrr, R.string.lotus_atrr, R.string.moon_atrr,
            R.string.moon_cake_atrr, R.string.om_atrr
        ).forEach { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * A card whose title row opens and folds the content below it; it starts folded.
 */
@Composable
private fun ExpandableCard(
    icon: ImageVector,
    title: String,
    content: @Composable () -> Unit
) {
    // Starts false, so the content is hidden at first. Every tap on the title row flips it.
    var expanded by remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the tap area includes the medium padding around the
        // icon, title and arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(AppTheme.dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            // weight(1f) gives the title all the width left over after the two icons, which pushes
            // the arrow to the end edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // The arrow points up while the card is open and down while it is folded. Both icons
            // have null descriptions, so tests find the card by its title text.
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // Once the exit animation ends, AnimatedVisibility removes the content from composition.
        // That is why SettingsScreenTest can assert that the folded text no longer exists.
        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.medium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small)
            ) {
                // Whatever the lambda emits is laid out as direct children of this Column.
                content()
            }
        }
    }
}

/**
 * Emits two Texts with no container of its own, so both land directly in the caller's Column and
 * take its small spacing between header and info.
 */
@Composable
private fun HeaderAndInfo(header: String, info: String) {
    Text(text = header, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
    Text(text = info, style = MaterialTheme.typography.bodyMedium)
}
