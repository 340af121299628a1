/*
 * Shows the details of one calendar day as a Compose screen. A top bar shows the formatted date
 * and the lunar text above a back button. The body then takes one of two forms, chosen by whether
 * the event list has entries. With events, it shows a grid of detail cards. With none, it shows a
 * single recommendation card instead. The screen holds no state of its own, so back navigation and
 * the mantra action go straight to the caller's callbacks.
 */
package com.vallabex.meditationcalendarsy.presentation.dayDetailScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.Event
import com.vallabex.meditationcalendarsy.presentation.dayDetailScreen.component.DetailCard
import com.vallabex.meditationcalendarsy.presentation.mainScreen.component.RecommendationCard
import com.vallabex.meditationcalendarsy.util.UiText
import com.vallabex.meditationcalendarsy.util.toFormattedDate

/**
 * Redraws entirely from its parameters. The caller supplies the raw date string, the lunar value
 * and the events, and must handle both click callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DayDetailScreen(
    modifier: Modifier = Modifier,
    dataText: String,
    lunar: String,
    eventsList: List<Event>,
    onBackIconClick: () -> Unit,
    onMantraClick: () -> Unit
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The raw dataText is passed through the toFormattedDate extension before
                        // display, so callers hand in the unformatted value.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = dataText.toFormattedDate(),
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        // The lunar value is inserted as the format argument of the lunar string
                        // resource, so the surrounding wording comes from resources.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.lunar, lunar),
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                },
                navigationIcon = {
                    IconButton(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface),
                        onClick = onBackIconClick
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = ""
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    titleContentColor = MaterialTheme.colorScheme.primary,
                    containerColor = MaterialTheme.colorScheme.surface
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddings ->
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list gives the recommendation layout instead of an empty grid, so the user
            // always sees some content.
            if (eventsList.isNotEmpty()) {
                // The Scaffold paddings are applied here so the first cards start below the top
                // bar. Adaptive(600.dp) fits as many columns of at least 600dp as the width
                // allows, never fewer than one. For example, a 400dp phone gets one column, while
                // about 1300dp of width, less 30dp of content padding and with 20dp spacing, gets
                // two.
                LazyVerticalGrid(
                    modifier = modifier.padding(paddings),
                    columns = GridCells.Adaptive(600.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalArrangement = Arrangement.spacedBy(30.dp),
                    contentPadding = PaddingValues(15.dp)
                ) {
                    // Items are built by index with no keys, so each card is identified by its
                    // position in eventsList.
                    items(eventsList.size) { i ->
                        val event: Event = eventsList[i]

                        // event.text is wrapped as a string resource and resolved during
                        // composition, while event.resId is passed to the card as its image.
                        DetailCard(
                            modifier = Modifier.fillMaxWidth(),
                            image = event.resId,
                            text = UiText.StringResource(event.text).asString()
                        )
                    }
                }
            } else {
                // Takes both the Scaffold paddings and an extra 15dp inset, and centres the card
                // horizontally.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(paddings)
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A tap on the recommendation card is forwarded to onMantraClick, so the
                    // caller decides what the mantra action does.
                    RecommendationCard(
                        modifier = modifier,
                        onClick = { onMantraClick() }
                    )
                }
            }
        }
    }
}
