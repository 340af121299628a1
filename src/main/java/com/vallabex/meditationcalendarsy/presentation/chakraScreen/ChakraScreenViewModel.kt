/*
 * Exposes chakra screen state as a StateFlow: the first collection starts a one-time repository
 * load, and its result is copied into the private mutable state that the public flow mirrors.
 */
package com.vallabex.meditationcalendarsy.presentation.chakraScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChakraScreenViewModel(
    private val repository: MeditationEventRepository
) : ViewModel() {

    private val _state = MutableStateFlow(ChakraScreenState())
    /**
     * Set in onStart, so the load runs at most once per view model.
     */
    private var hasLoadedInitialData = false

    /**
     * WhileSubscribed(5000L) keeps the upstream active for 5 seconds after the last collector
     * leaves. A later restart runs onStart again, and the flag makes that a no-op.
     */
    val state = _state
        .onStart {
            if (!hasLoadedInitialData){
                loadInfoForCurrentChakra()
                hasLoadedInitialData = true
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ChakraScreenState()
        )


    private fun loadInfoForCurrentChakra(){
        viewModelScope.launch {
            val currentChakra = repository.getCurrentChakra()
            // Only the chakra field is replaced, and the rest of the state is kept.
            _state.update {
                it.copy(
                    chakra = currentChakra
                )
            }
        }
    }
}
