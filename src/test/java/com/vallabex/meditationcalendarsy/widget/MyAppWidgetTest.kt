/*
 * Tests the Glance home-screen widget in three ways: a layout unit test of CompactContent, a full
 * round trip through Robolectric's shadow AppWidgetManager, and UpdateWidgetWorker with no widget
 * placed. The shadow keeps the view each update draws, and textViews flattens that view into its
 * TextViews. Every redraw is detected by comparing the current view with the previous one by
 * identity, which works because views are recreated on each update. A test WorkManager is set up
 * before each test because Glance runs its sessions as work.
 */
package com.vallabex.meditationcalendarsy.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.testing.unit.hasRunCallbackClickAction
import androidx.glance.testing.unit.hasStartActivityClickAction
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.testing.unit.hasContentDescriptionEqualTo
import androidx.glance.testing.unit.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.vallabex.meditationcalendarsy.MainActivity
import com.vallabex.meditationcalendarsy.awaitTrue
import com.vallabex.meditationcalendarsy.repository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import unnamed.UpdateWidgetWorker

@RunWith(AndroidJUnit4::class)
class MyAppWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Robolectric shadow for installing providers, binding widget ids and reading the view drawn
     * for an id.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    /** WorkManager, which runs the Glance sessions, on this test's context. */
    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tapOpensTheAppAndTheRefreshControlRunsManualUpdateAction() = runGlanceAppWidgetUnitTest {
        // Draws CompactContent on its own, with lunar day "10" and phase "🌓", and no repository or
        // widget host involved.
        provideComposable { CompactContent("10", "🌓") }
        onNode(hasText("10")).assertExists()
        onNode(hasStartActivityClickAction<MainActivity>()).assertExists()
        // The refresh control is found by its content description, and that node must carry the
        // ManualUpdateAction callback.
        onNode(hasContentDescriptionEqualTo("Refresh"))
            .assert(hasRunCallbackClickAction<ManualUpdateAction>())
    }

    @Test
    fun placedWidgetShowsTodaysLunarDayAndTheWorkerAndTheRefreshRedrawIt() {
        val receiver = ComponentName(context, MyAppWidgetReceiver::class.java)
        val info = AppWidgetProviderInfo().apply { provider = receiver }
        widgets.addInstalledProvider(info)
        // Binds widget id 1 to this provider; the broadcast and getGlanceIdBy below use the same
        // id.
        widgets.addBoundWidget(1, info)
        // Without recreation the shadow could keep the same view object, and the !== checks below
        // would never see a redraw.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // As the home screen does when the widget is placed; a Glance session draws it.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1))
        )
        // The Glance session draws asynchronously, so the test waits until a view exists for id 1.
        awaitTrue { widgets.getViewFor(1) != null }
        val lunarDay = repository().getTodayLunarDay()
        val texts = textViews(widgets.getViewFor(1)).associate { it.text.toString() to it.currentTextColor }
        // associate maps each text to its colour, and the last one wins for duplicate texts; the
        // lunar day number must be drawn in red, and the expected value comes from the repository
        // so it matches the current date.
        assertEquals(Color.RED, texts[lunarDay.lunarDay.toString()])
        assertTrue(lunarDay.phase in texts)

        val drawn = widgets.getViewFor(1)
        // The worker runs directly instead of through WorkManager scheduling; its success alone is
        // not enough, as the view for id 1 must also change.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        awaitTrue { widgets.getViewFor(1) !== drawn }

        val redrawn = widgets.getViewFor(1)
        runBlocking {
            // Converts app widget id 1 to its GlanceId and runs the refresh action with no
            // parameters, as a tap would.
            ManualUpdateAction().onAction(context, GlanceAppWidgetManager(context).getGlanceIdBy(1), actionParametersOf())
        }
        awaitTrue { widgets.getViewFor(1) !== redrawn }
    }

    @Test
    fun workerSucceedsWithNoWidgetPlaced() {
        // With no bound widget ids there is nothing to update, and the worker must still return
        // success.
        assertEquals(ListenableWorker.Result.success(), runWorker())
    }

    /**
     * doWork is a suspend function, so it runs inside runBlocking on a worker built against the
     * test context.
     */
    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<UpdateWidgetWorker>(context).build().doWork() }

    /**
     * Depth-first over the view tree; any view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

}
