/*
 * Checks that the theme flag reads false before any save, reads true after saveUserTheme(true),
 * and is read as true again by a second DataStore on the same file. The first store runs in its
 * own scope, which is cancelled and joined before the second store is made, because DataStore
 * allows only one active instance per file.
 */
package com.vallabex.meditationcalendarsy.data.repository

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserPreferencesRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun themeIsFalseUntilSavedAndTheSavedChoiceIsReadBackFromTheFile() = runBlocking {
        // TemporaryFolder deletes the file after the test, so every run starts without a saved
        // theme.
        val file = File(folder.root, "theme.preferences_pb")
        val job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        val first = UserPreferencesRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { file })
        assertEquals(false, first.userTheme.first())
        first.saveUserTheme(true)
        assertEquals(true, first.userTheme.first())
        // Cancelling the scope shuts the first store down, which frees the file for the second.
        job.cancelAndJoin()

        // A new store on the same file, as after a restart of the app.
        val second = UserPreferencesRepositoryImpl(PreferenceDataStoreFactory.create { file })
        // The second store has no cached value, so true here can only come from the file.
        assertEquals(true, second.userTheme.first())
    }
}
