/*
 * Draws a scrollable month calendar screen from a MonthCalendarState and reports user input
 * upward. Nothing in the screen changes the state itself: month arrows and the info dialog dismiss
 * become MonthCalendarAction values passed to onAction, while taps on a day go straight to
 * onClickedDate. MonthCalendarScreen places the widget under a top bar. MonthCalendarWidget stacks
 * Header, a weekday row and Content. Content lays out state.calendarDates as a grid of at most six
 * rows of seven CalendarDayCell items.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.domain.model.CalendarDate
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.component.DropDownWithCustomAnimation
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.component.InfoDialog
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.component.SeasonBackground
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme
import com.vallabex.meditationcalendarsy.util.DateUtil
import com.vallabex.meditationcalendarsy.util.getDisplayName

import java.time.YearMonth

/**
 * Lays the calendar out under a top bar, with an optional seasonal background and the info dialog;
 * each callback is forwarded unchanged or wrapped in the matching MonthCalendarAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthCalendarScreen(
    state: MonthCalendarState,
    onAction: (MonthCalendarAction) -> Unit,
    onClickedDate: (CalendarDate) -> Unit,
    onBackIconClick: () -> Unit,
    darkMode: Boolean
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = CalendarHeaderText,
                navigationIcon = MonthCalendarBackIconButton(onBackIconClick),
                actions = MonthCalendarInfoIconButton(onAction),
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.primary
                )
            )
        }
    ) { paddingValues ->
        if (!darkMode)
            // Emitted before the dialog and the column so it sits beneath them, and skipped
            // entirely in dark mode.
            SeasonBackground(state.bgPicture.bg)
        // Visibility is driven only by state.isInfoDialogOpen, so dismissing just sends
        // InfoDialogDismiss and waits for new state to hide it.
        InfoDialog(show = state.isInfoDialogOpen, onDismiss = { onAction(MonthCalendarAction.InfoDialogDismiss) })

        // The top padding comes before the scroll modifier, so it stays fixed outside the
        // scrolling area; the Scaffold's paddingValues are applied inside it and scroll with the
        // content.
        Column(
            modifier = Modifier
                .padding(top = AppTheme.dimens.large)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MonthCalendarWidget(
                daysOfWeek = DateUtil.getDaysOfWeek(),
                month = state.yearMonth,
                list = state.calendarDates,
                onPreviousMonth = { prevMonth -> onAction(MonthCalendarAction.GoToPreviousMonth(prevMonth)) },
                onNextMonth = { nextMonth -> onAction(MonthCalendarAction.GoToNextMonth(nextMonth)) },
                onClickedDate = { clickedDate -> onClickedDate(clickedDate) }
            )
        }

    }
}

/**
 * Stacks the month header, the weekday labels and the day grid in one column capped at
 * AppTheme.dimens.calendarSize wide.
 */
@Composable
private fun MonthCalendarWidget(
    daysOfWeek: Array<String>,
    month: YearMonth,
    list: List<CalendarDate>,
    onPreviousMonth: (YearMonth) -> Unit,
    onNextMonth: (YearMonth) -> Unit,
    onClickedDate: (CalendarDate) -> Unit
) {
    // The background comes after the 16dp padding, so it is inset, and its 0.7 alpha lets the
    // seasonal picture show through.
    Column(
        modifier = Modifier
            .widthIn(max = AppTheme.dimens.calendarSize)
            .fillMaxSize()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            month = month,
            onPreviousMonth = onPreviousMonth,
            onNextMonth = onNextMonth
        )

        // Every label gets weight 1f, so the weekday names share the width evenly, matching the
        // seven weighted cells of each grid row.
        Row {
            daysOfWeek.forEach { dayOfWeek ->
                DayItem(
                    modifier = Modifier.weight(1f),
                    dayOfWeek = dayOfWeek
                )
            }
        }
        Content(list = list, onClickedDate = onClickedDate)
    }
}

/**
 * Shows the month name between two arrows; each arrow computes the neighbouring month here and
 * passes it up rather than changing anything locally.
 */
@Composable
private fun Header(
    month: YearMonth,
    onPreviousMonth: (YearMonth) -> Unit,
    onNextMonth: (YearMonth) -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // YearMonth arithmetic rolls the year over, so January minus one month gives December of
        // the previous year.
        IconButton(
            onClick = { onPreviousMonth(month.minusMonths(1)) },
            content = CalendarChevronLeft,
        )
        Text(
            text = month.getDisplayName(),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        IconButton(
            onClick = { onNextMonth(month.plusMonths(1)) },
            content = CalendarChevronRight
        )
    }
}

/**
 * A square box holding one weekday label; the aspect ratio keeps its height equal to its weighted
 * width.
 */
@Composable
private fun DayItem(
    modifier: Modifier = Modifier,
    dayOfWeek: String
) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = dayOfWeek,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Walks the flat date list in order with one shared counter, filling rows of seven cells.
 */
@Composable
private fun Content(
    list: List<CalendarDate>,
    onClickedDate: (CalendarDate) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var index = 0
        // A row is drawn only if the counter is still inside the list when the row starts. With 35
        // dates, rows begin at 0, 7, 14, 21 and 28, and the sixth row is skipped because 35 is not
        // less than 35. Any dates past index 41 are never shown.
        repeat(6) {
            if (index < list.size) {
                Row(modifier = Modifier.padding(4.dp)) {
                    repeat(7) {
                        CalendarDayCell(
                            modifier = Modifier.weight(1f),
                            date = if (index < list.size) list[index] else CalendarDate.Empty,
                            onClick = onClickedDate
                        )
                        // The counter is advanced even for padding cells, so later rows see an
                        // index at or past the list size and are skipped.
                        index++
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(thickness = 1.dp, color = Color(0xFF63B3E0))

        DropDownWithCustomAnimation()
    }
}

/**
 * One square, clickable day. A card shows the day number and an optional lunar day, and a
 * horizontal strip of event icons overlaps the top edge.
 */
@Composable
private fun CalendarDayCell(
    modifier: Modifier = Modifier,
    date: CalendarDate,
    onClick: (CalendarDate) -> Unit
) {
    val eventIconSize = AppTheme.dimens.eventIcon
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxSize()
            .padding(2.dp)
            .clickable { onClick(date) },
        contentAlignment = Alignment.TopStart
    ) {
        // Selection is checked first, so a selected cell keeps a filled container even when its
        // dayOfMonth is empty. Otherwise, only empty cells turn transparent.
        val colors = CardDefaults.cardColors(
            containerColor = when {
                date.isSelected -> MaterialTheme.colorScheme.primaryContainer
                date.dayOfMonth.isEmpty() -> Color.Transparent
                else -> MaterialTheme.colorScheme.primaryContainer
            }
        )
        // Apart from this border, a selected cell looks the same as any other non-empty cell,
        // because both use primaryContainer.
        val border = if (date.isSelected) {
            BorderStroke(2.dp, Color(0xFF8CBED9))
        } else null

        Card(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            colors = colors,
            border = border
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = date.dayOfMonth,
                    style = MaterialTheme.typography.headlineSmall
                )
                // The lunar day appears only for real days that also have a non-null lunarDay;
                // padding cells never show one.
                if (date.dayOfMonth.isNotEmpty()) {
                    date.lunarDay?.run {
                        Text(
                            text = this.toString(),
                            style = MaterialTheme.typography.labelSmall,
                            color = Color.Gray
                        )
                    }
                }
            }
        }

        // No icon strip is composed for dates without events.
        if (date.events.isNotEmpty()) {
            LazyRow(
                modifier = modifier
                    .align(Alignment.TopStart)
                    .padding(end = 2.dp)
                    .offset(y = -10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val events = date.events
                items(
                    count = events.size,
                    key = CalendarDayCellKeyLambda({ it.name }, events),
                    contentType = CalendarDayCellContentTypeLambda(CalendarDayCellNullLambda, events),
                    itemContent = CalendarDayCellImageItem(events, this@Box, modifier, eventIconSize)
                )

            }
        }
    }
}
