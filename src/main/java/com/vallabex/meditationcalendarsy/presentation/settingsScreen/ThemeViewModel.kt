/*
 * Holds the theme setting for the settings screen and sends theme changes to the preferences
 * repository. The public state joins a local screen state with the repository's stored theme flow.
 * A saved choice therefore reaches the UI back through the repository rather than through a local
 * update. onAction is the single entry point for screen actions.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallabex.meditationcalendarsy.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ThemeViewModel(
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(
        ThemeScreenState()
    )
    /**
     * A null stored theme shows as light (false). The upstream stays collected for 5 seconds after
     * the last subscriber leaves. Until combine first emits, subscribers see _state.value with its
     * default darkThemeState.
     */
    val state: StateFlow<ThemeScreenState> = combine(
        _state,
        userPreferencesRepository.userTheme
    ) { state, isDarkTheme ->
        state.copy(
            darkThemeState = isDarkTheme ?: false
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        _state.value
    )

    fun onAction(action: ThemeScreenAction) {
        when (action) {
            is ThemeScreenAction.SetTheme -> setUserTheme(action.darkTheme)
        }
    }

    private fun setUserTheme(darkTheme: Boolean) {
        // The save only runs while the ViewModel is alive; the new value reaches state through
        // userTheme.
        viewModelScope.launch {
            userPreferencesRepository.saveUserTheme(darkTheme)
        }
    }
}
