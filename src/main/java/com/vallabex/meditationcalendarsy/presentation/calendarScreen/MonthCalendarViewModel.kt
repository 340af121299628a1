/*
 * Turns calendar screen actions into new MonthCalendarState values, kept in a MutableStateFlow and
 * exposed as a StateFlow. Month navigation fetches the target month's dates from the repository
 * inside a coroutine, then replaces the background, month, dates and selection. Dialog actions
 * only flip one flag. The first collection of state starts the initial load, and sharing keeps
 * running for five seconds after the last collector leaves.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.BgPicture
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MonthCalendarViewModel(
    private val repository: MeditationEventRepository
): ViewModel() {

    /**
     * Set right after loadCalendar returns, not when its coroutine finishes, so a second
     * collection during the load still skips reloading.
     */
    private var hasLoadedInitialData = false


    private val _state = MutableStateFlow(MonthCalendarState())

    /**
     * Collectors first see a fresh default state; WhileSubscribed(5000L) lets a short gap between
     * collectors pass without restarting the upstream.
     */
    val state: StateFlow<MonthCalendarState> = _state
        .onStart {
            // Load the calendar only once, on the first collection
            if (!hasLoadedInitialData) {
                loadCalendar()
                hasLoadedInitialData = true
            }
        }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000L),
            MonthCalendarState()
        )

    private fun loadCalendar(){
        viewModelScope.launch {
            // On the first load this is the default YearMonth.now().
            val currentYearMonth = _state.value.yearMonth
            val calendarDates = repository.getDates(currentYearMonth)
            _state.update {
                // The selection is the first returned date flagged isSelected, or null if none is.
                it.copy(
                    calendarDates = calendarDates,
                    selectedCalendarDate = calendarDates.find {calendarDate ->
                        calendarDate.isSelected
                    },
                    bgPicture = getSeasonPicture(currentYearMonth.monthValue)
                )
            }
        }
    }

    private fun getSeasonPicture(monthNumber: Int): BgPicture = when (monthNumber) {
        // Months map to seasons, e.g. 4 falls in 3..5 and gives spring1; the else branch only
        // catches values outside 1..12.
        12, 1, 2 -> BgPicture(R.drawable.winter1)
        in 3..5 -> BgPicture(R.drawable.spring1)
        in 6..8 -> BgPicture(R.drawable.summer1)
        in 9..11 -> BgPicture(R.drawable.autumn1)
        else -> BgPicture(R.drawable.winter1)
    }

    /**
     * Emits the new picture as its own state update, apart from any change of month or dates.
     */
    private fun updateSeasonBackground(monthNumber: Int) {
        _state.update { it.copy(bgPicture = getSeasonPicture(monthNumber)) }
    }


    /**
     * Every branch launches in viewModelScope, so its work is cancelled when the ViewModel is
     * cleared.
     */
    fun onAction(action: MonthCalendarAction) {
        when (action){
            is MonthCalendarAction.GoToNextMonth -> {
                viewModelScope.launch {
                    val calendarDates = repository.getDates(
                        action.nextMonth
                    )
                    // The picture changes in a separate emission before the month and dates do, so
                    // collectors may briefly see the new picture with the old month.
                    updateSeasonBackground(action.nextMonth.monthValue)
                    _state.update {
                        // The selection is reset to null rather than looked up in the new dates,
                        // unlike the initial load.
                        it.copy(
                            yearMonth = action.nextMonth,
                            calendarDates = calendarDates,
                            selectedCalendarDate = null
                        )
                    }
                }
            }
            is MonthCalendarAction.GoToPreviousMonth -> {
                viewModelScope.launch {
                    val calendarDates = repository.getDates(
                        action.prevMonth
                    )
                    updateSeasonBackground(action.prevMonth.monthValue)

                    _state.update {
                        it.copy(
                            yearMonth = action.prevMonth,
                            calendarDates = calendarDates,
                            selectedCalendarDate = null
                        )
                    }
                }
            }
            // The dialog flag is plain state, so a collector that returns still sees whether the
            // dialog was open.
            MonthCalendarAction.InfoDialogDismiss -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(
                            isInfoDialogOpen = false // set it to false
                        )
                    }
                }
            }
            MonthCalendarAction.InfoIconClick -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(
                           isInfoDialogOpen = true
                        )
                    }
                }
            }

        }
    }

}
