/*
 * Checks the main screen's chakra and book icons, the chakra screen in both orientations, and that
 * a chosen theme survives a relaunch. It uses an empty compose rule and launches MainActivity
 * through ActivityScenario, so a test can close the activity and start a fresh one. start()
 * records the scenario and waits for the today title. Native graphics mode makes drawing the
 * window into a bitmap produce real pixels for the colour checks. Expected texts come from the
 * repository Koin gave the app, so they match whatever day the test runs on.
 */
package com.vallabex.meditationcalendarsy

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Nullable so tearDown still works when a test fails before start() has run.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
    }

    @After
    fun tearDown() {
        // Each start() launches a new activity, so the current one is closed before Koin is
        // stopped.
        scenario?.close()
        stopKoin()
    }

    @Test
    fun bookIconOpensTheBidjaOfTheDayAndDismissingClosesIt() {
        start()
        // The bidja is read from the same repository the screen uses, before the click, so the
        // texts match what the dialog shows.
        val bidja = repository().getCurrentBidja()
        // Index 1 of plainIcons is the book icon. It is scrolled into view first because it may
        // lie below the visible area.
        composeRule.plainIcons()[1].performScrollTo().performClick()
        composeRule.onNodeWithText(string(R.string.bidja)).assertIsDisplayed()
        composeRule.onNodeWithText(string(bidja.bidjaSeed)).assertIsDisplayed()
        composeRule.onNodeWithText(string(bidja.bidjaKshara)).assertIsDisplayed()

        // onNode needs exactly one match, so this relies on the dialog holding a single clickable
        // node. Clicking it must dismiss the dialog.
        composeRule.onNode(hasAnyAncestor(isDialog()) and hasClickAction()).performClick()
        composeRule.onNodeWithText(string(bidja.bidjaSeed)).assertDoesNotExist()
    }

    @Test
    fun chakraIconOpensTheChakraOfTheDayWithItsThreeChannels() {
        start()
        val chakra = repository().getCurrentChakra()
        // Index 0 of plainIcons is the chakra icon. The left channel's mantra shows before any tab
        // is clicked.
        composeRule.plainIcons()[0].performScrollTo().performClick()
        composeRule.onNodeWithText(string(R.string.chakra_of_the_day)).assertIsDisplayed()
        composeRule.onNodeWithText(string(chakra.chakraName)).assertIsDisplayed()
        composeRule.onNodeWithText(string(chakra.leftChanel.mantra)).assertIsDisplayed()
        composeRule.onNodeWithText(string(R.string.tab_center)).performClick()
        composeRule.onNodeWithText(string(chakra.centralChanel.mantra)).assertIsDisplayed()
        composeRule.onNodeWithText(string(R.string.tab_right)).performClick()
        composeRule.onNodeWithText(string(chakra.rightChanel.mantra)).assertIsDisplayed()
        composeRule.onNodeWithContentDescription("Back").performClick()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "land")
    fun chakraScreenInLandscape() {
        start()
        composeRule.plainIcons()[0].performScrollTo().performClick()
        composeRule.onNodeWithText(string(R.string.chakra_of_the_day)).assertIsDisplayed()
        val chakra = repository().getCurrentChakra()
        composeRule.onNodeWithText(string(chakra.chakraName)).assertIsDisplayed()
        composeRule.onNodeWithText(string(R.string.tab_right)).performClick()
        composeRule.onNodeWithText(string(chakra.rightChanel.mantra)).assertIsDisplayed()
        // In landscape the test returns with the first top-bar button, while the portrait test
        // uses the "Back" description.
        composeRule.topBarButtons()[0].performClick()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
    }

    @Test
    fun moonIconTurnsTheAppDarkAndANewStartStaysDark() {
        start()
        // The light colour is sampled before the toggle, so the change can be detected without
        // knowing either colour.
        val light = topBarColor()
        composeRule.topBarButtons()[1].performClick()
        // First waits until DataStore holds true, then until the top bar is repainted in a
        // different colour. A single waitForIdle does not wait for work off the main thread.
        awaitTrue(composeRule::waitForIdle) { storedTheme() == true }
        awaitTrue(composeRule::waitForIdle) { topBarColor() != light }
        val dark = topBarColor()

        // The new activity has to read the stored theme. It passes only if the bar comes back in
        // the same dark colour.
        scenario?.close()
        start()
        awaitTrue(composeRule::waitForIdle) { topBarColor() == dark }
    }

    /** The colour of the top bar, just above the start of its title. */
    private fun topBarColor(): Int {
        // boundsInWindow is in window pixels, the same space as the screenshot bitmap, so its
        // corner can index getPixel directly.
        val title = composeRule.onNodeWithText(string(R.string.today)).fetchSemanticsNode().boundsInWindow
        var color = 0
        // Samples 2 px above the title's top-left corner, so the pixel is the bar's background and
        // not the title's glyphs. If onActivity never runs, color stays 0.
        scenario!!.onActivity { color = it.screenshot().getPixel(title.left.toInt(), title.top.toInt() - 2) }
        return color
    }
}
