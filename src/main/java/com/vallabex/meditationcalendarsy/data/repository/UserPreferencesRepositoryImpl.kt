/*
 * Stores and reads a single boolean theme flag in a Preferences DataStore. Reads come through a
 * Flow that emits again whenever the stored preferences change, and writes go through a suspending
 * edit.
 */
package com.vallabex.meditationcalendarsy.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.vallabex.meditationcalendarsy.domain.repository.UserPreferencesRepository
import com.vallabex.meditationcalendarsy.util.Constant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreferencesRepositoryImpl (private val prefs : DataStore<Preferences>) :
    UserPreferencesRepository{

    companion object {
        private val THEME_KEY = booleanPreferencesKey(Constant.THEME_PREF_KEY)
    }

    override val userTheme: Flow<Boolean?> = prefs.data.map {
        // A missing key reads as false, so this Flow never actually emits null despite its
        // nullable type.
        it[THEME_KEY] ?: false
    }

    override suspend fun saveUserTheme(darkTheme: Boolean) {
        prefs.edit {
            it[THEME_KEY] = darkTheme
        }
    }
}
