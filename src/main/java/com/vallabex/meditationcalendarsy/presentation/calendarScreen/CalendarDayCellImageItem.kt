/*
 * Builds the item content lambda for a lazy list of event icons inside a day cell, where each
 * index looks up its Event and draws that event's drawable resource. The lambda runs with a
 * LazyItemScope receiver, which has no Modifier.align(Alignment), so the caller passes its
 * BoxScope and boxScope.run supplies that receiver to pin the icon. An index outside items throws.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import com.vallabex.meditationcalendarsy.domain.model.Event

/** Item content that draws the event icon in the top end corner of the day cell. */
internal fun CalendarDayCellImageItem(
    items: List<Event>,
    boxScope: BoxScope,
    modifier: Modifier,
    iconSize: Dp,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    val iconModifier = boxScope.run {
        modifier
            .size(iconSize)
            .align(Alignment.TopEnd)
    }
    Image(
        painter = painterResource(item.resId),
        contentDescription = null,
        modifier = iconModifier
    )
}
