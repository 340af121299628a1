/*
 * Builds the settings screen: a Scaffold whose top bar holds a back button wired to onBackClick
 * and a bold title, above a lazily laid out column. The only state read is
 * themeScreenState.darkThemeState, which sets the switch. A flip is not applied here; it goes out
 * as ThemeScreenAction.SetTheme with the new value through onAction, so the switch moves only once
 * the caller passes back an updated state. The remaining rows are ready-made composable lambdas
 * from SettingsScreenKt, passed in as item content.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ComposableSingletons.SettingsScreenKt
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/**
 * The dark-theme switch, then the FAQ, privacy policy and attribution cards between dividers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Settings(
    themeScreenState: ThemeScreenState,
    onAction: (ThemeScreenAction) -> Unit,
    onBackClick: () -> Unit
) {
    // The column applies the Scaffold's padding values first, so it stays clear of the top bar,
    // and then the theme's medium inset, so the two add up.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings), fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBackClick, content = SettingsScreenKt.backIcon) },
                actions = SettingsScreenKt.topBarActions
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(AppTheme.dimens.medium)
        ) {
            // The theme row is the first item, so it is composed and visible as soon as the screen
            // opens.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.dark_theme), style = MaterialTheme.typography.titleMedium)
                    // SettingsScreenTest finds this switch with onNode(isToggleable()), which
                    // fails if more than one toggleable node is in the tree, so another toggle on
                    // this screen would break that test. switchScale uses the same factor as every
                    // other dimension, from 0.8 on Small windows up to 1.4 on Large.
                    Switch(
                        checked = themeScreenState.darkThemeState,
                        onCheckedChange = { onAction(ThemeScreenAction.SetTheme(it)) },
                        modifier = Modifier.scale(AppTheme.dimens.switchScale)
                    )
                }
            }
            // Each of these items gets a ready-made lambda as its content and no key, so
            // LazyColumn tells them apart only by position, and the list order is the order on
            // screen.
            item(content = SettingsScreenKt.topDivider)
            item(content = SettingsScreenKt.faqCard)
            item(content = SettingsScreenKt.middleDivider)
            item(content = SettingsScreenKt.policyCard)
            item(content = SettingsScreenKt.attributionList)
            item(content = SettingsScreenKt.bottomDivider)
        }
    }
}
