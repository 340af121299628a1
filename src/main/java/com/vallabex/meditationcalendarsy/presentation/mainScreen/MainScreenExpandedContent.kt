/*
 * Builds the expanded-width main screen from a MainScreenState and sends user events back up. It
 * first declares a bidja dialog whose visibility comes from state. It then lays out a scrolling
 * column with a centred row (date, icons, meditation animation) and a quote below. Bidja taps and
 * dialog dismissal go through onAction as MainScreenAction values. Calendar and chakra taps use
 * their own callbacks. Text in state is held as string resource ids and resolved with
 * UiText.StringResource(...).asString() during composition. The only state the function keeps is
 * the remembered scroll position.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.lottiefiles.ManMeditationLottie
import com.vallabex.meditationcalendarsy.presentation.mainScreen.component.BidjaDialog
import com.vallabex.meditationcalendarsy.util.UiText

@Composable
internal fun MainScreenExpandedContent(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    modifier: Modifier,
    onCalendarIconClick: () -> Unit,
    onChakraClick: () -> Unit,
    padding: PaddingValues,
) {
    // Back press on the main screen closes the whole app
    BackHandler {
        // System.exit(0) ends the whole process at once rather than letting the activity finish
        // through the normal back flow.
        System.exit(0)
    }
    // Dismissing only sends BidjaDialogDismiss; the dialog stays shown until a new state
    // clears isBidjaDialogOpen.
    BidjaDialog(
        show = state.isBidjaDialogOpen,
        bidjaKsharaText = UiText.StringResource(state.bidja.bidjaKshara).asString(),
        bidjaSeedText = UiText.StringResource(state.bidja.bidjaSeed).asString(),
        chakraIcon = state.bidja.chakraIcon,
        onDialogDismiss = {
            onAction(MainScreenAction.BidjaDialogDismiss)
        },
    )
    // Modifier order matters: background comes before scroll and padding, so the colour covers the
    // full screen behind the scaffold insets. Scroll comes before padding, so both the scaffold
    // padding and the extra 16dp move with the content.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryContainer)
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(16.dp),
    ) {
        // The same incoming modifier is reused by this Row, DateSection, IconsSection and the
        // animation, so anything set on it applies to each of them.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The lunar text joins lunarDay and phase with a single space, for example 5 and
            // "waxing" give "5 waxing".
            DateSection(
                modifier,
                state.todayDate.todayDay,
                state.todayDate.todayDayOfWeek,
                state.todayDate.todayMonth,
                "${state.lunarDay.lunarDay} ${state.lunarDay.phase}",
                { onCalendarIconClick() },
            )
            // The chakra icon comes from the current bidja. Tapping it calls onChakraClick, while
            // the bidja tap goes through onAction instead.
            IconsSection(
                modifier,
                state.bidja.chakraIcon,
                { onChakraClick() },
                { onAction(MainScreenAction.BidjaIconClick) },
            )
            // Animation size follows the display font size
            ManMeditationLottie(
                modifier
                    .weight(1f)
                    .size(MaterialTheme.typography.displayLarge.fontSize.value.dp * 4.4f),
            )
        }
        Spacer(Modifier.height(16.dp))
        // The resolved quote is wrapped in literal double-quote characters before display.
        QuoteSection(
            text = "\"" + UiText.StringResource(state.quote.stringResourceId).asString() + "\"",
        )
    }
}
