/*
 * Provides the portrait and landscape layouts of the chakra screen from shared private pieces.
 * ChakraScaffold wraps content in a top bar with a title and a back button. ChakraHeader shows the
 * chakra's icon and name, and ChanelTabs lets the user pick one of three channels and shows its
 * mantra. Both layouts read only state.chakra and take their title and back icon lambdas from the
 * ChakraTopBar getters.
 */
package com.vallabex.meditationcalendarsy.presentation.chakraScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.vallabex.meditationcalendarsy.domain.model.Chakra
import com.vallabex.meditationcalendarsy.domain.model.chanelItems
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * The chakra of the day above the tabs of its three channels.
 */
@Composable
fun ChakraScreen(state: ChakraScreenState, onBackClick: () -> Unit) {
    // verticalScroll comes before the padding, so the scaffold's inner padding scrolls with the
    // content and the header and tabs scroll as one.
    ChakraScaffold(getChakraTitle(), getBackIcon(), onBackClick) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ChakraHeader emits its Image and Text with no container, so this Column stacks and
            // centres them.
            ChakraHeader(state.chakra)
            ChanelTabs(state.chakra)
        }
    }
}

/**
 * The same parts side by side, for landscape.
 */
@Composable
fun ChakraScreenExpanded(state: ChakraScreenState, onBackClick: () -> Unit) {
    // In landscape only the right column scrolls. The header stays in place, centred vertically.
    ChakraScaffold(getExpandedChakraTitle(), getExpandedBackIcon(), onBackClick) { padding ->
        Row(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weights split the width in half.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                ChakraHeader(state.chakra)
            }
            // ChanelTabs emits a TabRow and a Text with no container, so this Column stacks them.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                ChanelTabs(state.chakra)
            }
        }
    }
}

/**
 * Opt-in is required because TopAppBar is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChakraScaffold(
    title: @Composable () -> Unit,
    backIcon: @Composable () -> Unit,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // content receives the scaffold's inner padding, and each caller applies it itself.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { IconButton(onClick = onBackClick, content = backIcon) }
            )
        },
        content = content
    )
}

/**
 * Has no root layout, so its two children are placed by the caller's layout.
 */
@Composable
private fun ChakraHeader(chakra: Chakra) {
    // vectorResource needs a vector drawable id. The image has no description because the name is
    // shown below it.
    Image(
        imageVector = ImageVector.vectorResource(chakra.chakraIconRes),
        contentDescription = null,
        modifier = Modifier.padding(AppTheme.dimens.large).size(AppTheme.dimens.mainIcon)
    )
    Text(
        text = stringResource(chakra.chakraName),
        style = MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.primary
    )
}

/**
 * One tab a channel, in chanelItems' order: left, central, right.
 */
@Composable
private fun ChanelTabs(chakra: Chakra) {
    // A plain remember keeps the selected index when chakra changes, and it is lost on a
    // configuration change. Switching between the portrait and landscape composables also resets
    // it to 0.
    var selected by remember { mutableIntStateOf(0) }
    // This order must match chanelItems: index 0 is left, 1 is central and 2 is right. A fourth
    // chanelItems entry would make chanels[selected] throw when tapped.
    val chanels = listOf(chakra.leftChanel, chakra.centralChanel, chakra.rightChanel)
    // selectedTabIndex positions the indicator under the chosen tab.
    TabRow(selectedTabIndex = selected, modifier = Modifier.padding(top = AppTheme.dimens.large)) {
        chanelItems.forEachIndexed { index, item ->
            Tab(
                selected = selected == index,
                onClick = { selected = index },
                text = { Text(stringResource(item.title)) }
            )
        }
    }
    // Shows the mantra of the selected channel, so selected = 2 shows rightChanel's mantra.
    Text(
        text = stringResource(chanels[selected].mantra),
        modifier = Modifier.padding(AppTheme.dimens.large),
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center
    )
}
