/*
 * Renders the main screen from a read-only MainScreenState: a dialog, then a scrolling column with
 * a date block, a row of icons beside a meditation animation, and a quote. Clicks leave in two
 * ways. Dialog dismissal and the second icon send MainScreenAction values through onAction, while
 * calendar and chakra clicks call their own callbacks. Nothing here changes the state, so whether
 * the dialog shows depends on the state the caller supplies.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.system.exitProcess

import com.vallabex.meditationcalendarsy.lottiefiles.ManMeditationLottie
import com.vallabex.meditationcalendarsy.presentation.mainScreen.component.BidjaDialog
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme
import com.vallabex.meditationcalendarsy.util.UiText

/**
 * Draws the main screen inside the given inner padding.
 */
@Composable
internal fun MainScreenContent(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    modifier: Modifier,
    onCalendarIconClick: () -> Unit,
    onChakraClick: () -> Unit,
    innerPadding: PaddingValues
) {
    // Back press on the main screen closes the app.
    BackHandler { exitProcess(0) }
    // The dialog is composed on every recomposition and its visibility comes from show, so its
    // texts are resolved from state.bidja resource ids even when it is hidden.
    BidjaDialog(
        show = state.isBidjaDialogOpen,
        bidjaKsharaText = UiText.StringResource(state.bidja.bidjaKshara).asString(),
        bidjaSeedText = UiText.StringResource(state.bidja.bidjaSeed).asString(),
        chakraIcon = state.bidja.chakraIcon,
        onDialogDismiss = { onAction(MainScreenAction.BidjaDialogDismiss) }
    )
    // Background is applied before verticalScroll, so it fills the viewport. Both paddings come
    // after it, so they scroll with the content, the inner padding first and the theme dimension
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primaryContainer)
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .padding(AppTheme.dimens.mediumLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // subText joins lunar day and phase with one space, so lunar day 5 with phase "waxing"
        // becomes "5 waxing".
        DateSection(
            modifier,
            dateText = state.todayDate.todayDay,
            bottomText = state.todayDate.todayDayOfWeek,
            topText = state.todayDate.todayMonth,
            subText = "${state.lunarDay.lunarDay} ${state.lunarDay.phase}",
            onClick = { onCalendarIconClick() }
        )
        // The row builds on the caller's modifier, so anything already set on it applies here as
        // well.
        Row(
            modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first click lambda is passed by position and goes to onChakraClick. The named
            // second one sends BidjaIconClick.
            IconsSection(
                modifier,
                state.bidja.chakraIcon,
                { onChakraClick() },
                onSecondIconClick = { onAction(MainScreenAction.BidjaIconClick) }
            )
            // weight(1f) gives the animation the row width left after IconsSection, combined with
            // the theme lottie size.
            ManMeditationLottie(modifier = modifier.weight(1f).size(AppTheme.dimens.lottie))
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.mediumLarge))
        // The quote is resolved from its resource id and wrapped in literal double quotes.
        QuoteSection(modifier, "\"${UiText.StringResource(state.quote.stringResourceId).asString()}\"")
    }
}
