/*
 * Lays out the main screen in two Scaffold variants, compact and expanded, plus three stateless
 * building blocks: a quote panel, a clickable date stack and a column of two icon buttons. The
 * screen functions hold no state of their own. Each passes the screen state, the action callback,
 * the theme state and the click callbacks on to a top bar and a content composable. Every user
 * interaction goes back out through those lambdas. The quote's attribution and the second icon are
 * fixed resources, so callers supply only the quote text and the first icon.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.presentation.common_component.customShadow
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeScreenState
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme
import com.vallabex.meditationcalendarsy.presentation.theme.colorImageShadow

/**
 * The caller's modifier goes to the top bar and to the content, not to the Scaffold itself, so
 * anything in it is applied to both slots. innerPadding comes from the Scaffold and is passed to
 * the content so it is laid out clear of the top bar. onSettingsIconClick and onCheckedChange
 * reach only the top bar, and onChakraClick and onAction only the content.
 */
@Composable
fun MainScreen(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    themeState: ThemeScreenState,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    onCalendarIconClick: () -> Unit,
    onChakraClick: () -> Unit,
    onSettingsIconClick: () -> Unit
) {
    Scaffold(
        topBar = { MainScreenTopBar(modifier = modifier,
            onCalendarIconClick = onCalendarIconClick,
            onCheckedChange = onCheckedChange,
            onSettingsIconClick = onSettingsIconClick,
            themeState = themeState
        ) },
        content = { innerPadding ->
            MainScreenContent(
                state= state,
                onAction = onAction,
                onCalendarIconClick = onCalendarIconClick,
                modifier = modifier,
                onChakraClick = onChakraClick,
                innerPadding = innerPadding
            )
        }
    )
}

/**
 * Wired the same way as MainScreen but with the expanded top bar and content. The Scaffold's inner
 * padding is handed on under the parameter name padding.
 */
@Composable
fun MainScreenExpanded(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    themeState: ThemeScreenState,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    onCalendarIconClick: () -> Unit,
    onChakraClick: () -> Unit,
    onSettingsIconClick: () -> Unit,
) {
    Scaffold(
        topBar = { MainScreenExpandedTopBar(modifier = modifier, onCalendarIconClick = onCalendarIconClick, themeState = themeState, onCheckedChange = onCheckedChange,
            onSettingsIconClick = onSettingsIconClick) },
        content = { innerPadding ->
            MainScreenExpandedContent(
                state = state,
                onAction = onAction,
                onCalendarIconClick = onCalendarIconClick,
                modifier = modifier,
                onChakraClick = onChakraClick,
                padding = innerPadding
            )
        }
    )
}

@Composable
internal fun QuoteSection(modifier: Modifier = Modifier, text: String) {
    // Padding comes before background in the chain, so the translucent fill is inset by
    // AppTheme.dimens.small and the margin stays unpainted. The 0.7 alpha lets whatever is behind
    // the panel show through the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.small)
            .background(
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.7f)
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.smallMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to the Column and again to each Text here, so anything
        // it carries affects both levels.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier.fillMaxWidth()
        )

        // spacedBy also adds AppTheme.dimens.smallMedium on each side of this spacer. The
        // quote-to-attribution gap is therefore smallMedium + mediumLarge + smallMedium, not
        // mediumLarge alone.
        Spacer(modifier = Modifier.height(AppTheme.dimens.mediumLarge))

        // The attribution always comes from the same string resource, whatever quote text is
        // passed in.
        Text(
            text = stringResource(R.string.shri_mataji_nirmala_devi),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center,
            fontStyle = FontStyle.Italic,
            modifier = modifier.fillMaxWidth()
        )
    }
}

@Composable
internal fun DateSection(
    modifier: Modifier = Modifier,
    dateText: String,
    bottomText: String,
    topText: String,
    subText: String,
    onClick: () -> Unit,
) {
    // The outer column pins the group to the start edge. The inner column centres the four texts
    // against its own width, which is that of the widest text.
    Column(
        modifier = modifier.padding(AppTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column is clickable, so the outer AppTheme.dimens.large padding does not
        // respond to taps. Any tap on the four texts calls onClick.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.smallMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.clickable(onClick = onClick)
        ) {
            Text(
                text = topText,
                style = MaterialTheme.typography.headlineLarge,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = modifier
            )
            // Takes the numeric value of the theme's displayLarge font size and wraps it as sp
            // again. A size of 57.sp stays 57.sp, while a size given in em would become the same
            // number of sp.
            Text(
                text = dateText,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = MaterialTheme.typography.displayLarge.fontSize.value.sp
                ),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
                modifier = modifier
            )
            // Bold is set through the copied style rather than the fontWeight parameter; the
            // rendered weight is the same.
            Text(
                text = subText,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = MaterialTheme.colorScheme.primary,
                modifier = modifier
            )
            Text(
                text = bottomText,
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primary,
                modifier = modifier
            )
        }
    }
}

@Composable
internal fun IconsSection(
    modifier: Modifier = Modifier,
    iconResId: Int,
    onFirstIconClick: () -> Unit,
    onSecondIconClick: () -> Unit
) {
    // The first image comes from the caller's iconResId and the second is always
    // R.drawable.ic_book1. Both images have a null contentDescription, so accessibility services
    // get no label for either one.
    Column(
        modifier = modifier.padding(AppTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clickable sits outermost in the chain, ahead of customShadow and size, so the tap
        // handler wraps the shadowed, fixed-size image. ContentScale.FillBounds stretches the
        // vector to fill AppTheme.dimens.mainIcon exactly.
        Image(
            imageVector = ImageVector.vectorResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .clickable { onFirstIconClick() }
                .customShadow(colorImageShadow, 0.7f, 48.dp, 24.dp, 6.dp)
                .size(AppTheme.dimens.mainIcon),
            contentScale = ContentScale.FillBounds
        )

        // Modifier.size sets both width and height to AppTheme.dimens.large. In this vertical
        // column the height is what separates the two icons.
        Spacer(Modifier.size(AppTheme.dimens.large))

        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_book1),
            contentDescription = null,
            modifier = Modifier
                .clickable { onSecondIconClick() }
                .customShadow(colorImageShadow, 0.7f, 48.dp, 24.dp, 6.dp)
                .size(AppTheme.dimens.mainIcon),
            contentScale = ContentScale.FillBounds
        )
    }
}
