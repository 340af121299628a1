/*
 * Starts MainActivity under Robolectric with native graphics and checks the main screen in
 * portrait and landscape, the bottom bar's route to each screen, and the daily widget refresh that
 * start-up enqueues. assertMainScreen takes its expected date and lunar texts from repository(),
 * so they match whatever day the test runs on. It then gathers every text in the Compose semantics
 * tree through texts to find a quote, prints them all and writes a PNG of the activity. Koin is
 * stopped after each test so no Koin context carries over into the next launch.
 */
package com.vallabex.meditationcalendarsy

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import com.vallabex.meditationcalendarsy.data.repository.quotes
import com.vallabex.meditationcalendarsy.util.getDisplayName
import java.io.File
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.UpdateWidgetWorker

/**
 * The app as its users start it: MainActivity. Run alone (README), it prints what the main screen
 * shows and saves a screenshot in target/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    /**
     * Launches MainActivity before each test and gives access to both the activity and its Compose
     * tree.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mainScreenShowsTodayAndTheBottomBarLeadsToEachScreen() {
        assertMainScreen("main-screen")
        // Portrait counts: three top-bar buttons and two plain icons, against zero and five in the
        // landscape test.
        composeRule.topBarButtons().assertCountEquals(3)
        composeRule.plainIcons().assertCountEquals(2)

        // Each tab click is followed by a text that only that screen shows; the calendar title is
        // the current month's display name, so it is built from YearMonth.now() instead of being
        // fixed.
        composeRule.onNodeWithText("Calendar").performClick()
        composeRule.onNodeWithText(YearMonth.now().getDisplayName()).assertIsDisplayed()
        composeRule.onNodeWithText("Mantra").performClick()
        composeRule.onNodeWithText(string(R.string.chakra_of_the_day)).assertIsDisplayed()
        // Going back to Home checks that the bar returns to the first screen as well as leaving
        // it.
        composeRule.onNodeWithText("Home").performClick()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheExpandedLayout() {
        assertMainScreen("main-screen-landscape")
        // The expanded top bar's menu is a row of plain icons, not icon buttons.
        composeRule.topBarButtons().assertCountEquals(0)
        composeRule.plainIcons().assertCountEquals(5)
    }

    @Test
    fun startSchedulesTheDailyWidgetRefresh() {
        // single() fails on zero or on more than one entry, so exactly one work item must exist
        // under the unique name "update_widget".
        val work = WorkManager.getInstance(composeRule.activity).getWorkInfosForUniqueWork("update_widget").get().single()
        assertTrue(UpdateWidgetWorker::class.java.name in work.tags)
        // periodicityInfo is null for one-time work, and then the comparison with one day in
        // milliseconds fails.
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo?.repeatIntervalMillis)
    }

    private fun assertMainScreen(screenshot: String) {
        val repository = repository()
        val today = repository.getTodayDate()
        val lunarDay = repository.getTodayLunarDay()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
        // The lunar day and its phase appear as one text joined by a space; for LunarDay(9, "🌓")
        // the expected text is "9 🌓".
        for (text in listOf(today.todayDay, today.todayMonth, today.todayDayOfWeek, "${lunarDay.lunarDay} ${lunarDay.phase}")) {
            composeRule.onNodeWithText(text).assertIsDisplayed()
        }
        val shown = texts(composeRule.onRoot().fetchSemanticsNode())
        // Any quote passes, because the screen may show any one of them; it must appear wrapped in
        // straight double quotes, and on failure the message lists every text found.
        assertTrue(shown.toString(), quotes.any { "\"${string(it.stringResourceId)}\"" in shown })

        println("The main screen shows: " + shown.joinToString(" | "))
        // The path is relative to the working directory of the test run.
        val file = File("target/$screenshot.png")
        file.outputStream().use {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            composeRule.activity.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Pre-order walk: a node's own texts come before those of its children, and nodes without a
     * Text property add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
