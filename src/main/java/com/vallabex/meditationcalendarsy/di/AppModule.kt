/*
 * Declares the Koin graph: two repository singletons, one preferences DataStore, and four view
 * models. Koin builds each view model by resolving its constructor parameters from these
 * definitions. The module is loaded by startKoin in the Application's onCreate.
 */
package com.vallabex.meditationcalendarsy.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.vallabex.meditationcalendarsy.data.repository.MeditationEventRepositoryImpl
import com.vallabex.meditationcalendarsy.data.repository.UserPreferencesRepositoryImpl
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import com.vallabex.meditationcalendarsy.domain.repository.UserPreferencesRepository
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.MonthCalendarViewModel
import com.vallabex.meditationcalendarsy.presentation.chakraScreen.ChakraScreenViewModel
import com.vallabex.meditationcalendarsy.presentation.mainScreen.MainScreenViewModel
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeViewModel
import com.vallabex.meditationcalendarsy.util.Constant
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val appModule = module {
    single<MeditationEventRepository> { MeditationEventRepositoryImpl() }
    // One instance per process matters here, because DataStore throws IllegalStateException when
    // two active instances use the same file.
    single<DataStore<Preferences>> {
        PreferenceDataStoreFactory.create {
            // androidContext() works only because startKoin registers the application context
            // first.
            androidContext().preferencesDataStoreFile(Constant.DATA_STORE_FILE_NAME)
        }
    }
    // get() resolves the DataStore<Preferences> singleton defined above.
    single<UserPreferencesRepository> { UserPreferencesRepositoryImpl(get()) }
    // viewModelOf fills each constructor parameter by type, so a parameter type with no definition
    // here fails when the view model is first requested.
    viewModelOf(::MainScreenViewModel)
    viewModelOf(::MonthCalendarViewModel)
    viewModelOf(::ChakraScreenViewModel)
    viewModelOf(::ThemeViewModel)
}
