package com.vallabex.meditationcalendarsy

import android.app.Application
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.vallabex.meditationcalendarsy.di.appModule
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import unnamed.UpdateWidgetWorker

/**
 * Starts Koin before any activity or widget needs it, and schedules the daily widget refresh,
 * since the lunar day changes once a day. WorkManager starts on demand with this configuration.
 */
class MeditationCalendarApp : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MeditationCalendarApp)
            modules(appModule)
        }
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "update_widget",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<UpdateWidgetWorker>(1, TimeUnit.DAYS).build()
        )
    }
}
