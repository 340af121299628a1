/*
 * Keeps the main screen's state in a StateFlow and fills it from the repository once, when the UI
 * first collects it. Collecting `state` runs onStart, which launches a coroutine that reads
 * today's date, bidja, lunar day and a quote, then writes them into the private MutableStateFlow.
 * onAction changes only the dialog flag in that same flow.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainScreenViewModel(
    private val repository: MeditationEventRepository
) : ViewModel() {
    /**
     * Stops onStart from fetching and overwriting the data again when a collector subscribes after
     * the upstream has stopped.
     */
    private var hasLoadedInitialData = false
    private val _state = MutableStateFlow(MainScreenState())
    val state: StateFlow<MainScreenState> = _state
        .onStart {
            if (!hasLoadedInitialData) {
                /** Load initial data here **/
                loadInfoForCurrentDate()
                hasLoadedInitialData = true
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            MainScreenState()
        )

    private fun loadInfoForCurrentDate() {
        viewModelScope.launch {
            // The four reads run in sequence, and the state updates once after all have returned,
            // so partial data never shows.
            val todayDate = repository.getTodayDate()
            val currentBidja = repository.getCurrentBidja()
            val todayLunarDay = repository.getTodayLunarDay()
            val randomQuote = repository.getRandomQuote()
            _state.update {
                it.copy(
                    todayDate = todayDate,
                    lunarDay = todayLunarDay,
                    bidja = currentBidja,
                    quote = randomQuote
                )
            }
        }
    }

    fun onAction(action: MainScreenAction) {
        when (action) {
            // Both dialog actions only flip isBidjaDialogOpen; repeating one leaves the state
            // unchanged.
            MainScreenAction.BidjaDialogDismiss -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(isBidjaDialogOpen = false)
                    }
                }
            }

            MainScreenAction.BidjaIconClick -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(isBidjaDialogOpen = true)
                    }
                }
            }
        }
    }
}
