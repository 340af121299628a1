/*
 * Returns the actions slot content for the month calendar top bar: one info icon button that
 * reports MonthCalendarAction.InfoIconClick through onAction. The click handler is remembered with
 * onAction as its key, so recompositions reuse one lambda instance until onAction changes, keeping
 * the button's onClick stable. Its size comes from AppTheme.dimens.topBarIcon, with 10 dp end
 * padding.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme

/** Action icons of the month calendar top bar. */
internal fun MonthCalendarInfoIconButton(
    onAction: (MonthCalendarAction) -> Unit
): @Composable RowScope.() -> Unit = {
    val onInfoIconClick: () -> Unit = remember(onAction) {
        { onAction(MonthCalendarAction.InfoIconClick) }
    }
    IconButton(
        onClick = onInfoIconClick,
        modifier = Modifier
            .padding(end = 10.dp)
            .size(AppTheme.dimens.topBarIcon),
    ) {
        // Icons.Default is the filled icon set, so this is the filled info glyph.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null
        )
    }
}
