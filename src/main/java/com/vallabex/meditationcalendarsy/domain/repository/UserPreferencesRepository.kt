/*
 * Exposes the stored theme choice as a flow and saves new choices.
 */
package com.vallabex.meditationcalendarsy.domain.repository

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {
    val userTheme: Flow<Boolean?>
    suspend fun saveUserTheme(darkTheme: Boolean)
}
