/*
 * Drives the calendar screen of a running MainActivity through its semantics tree. The @Before
 * step opens the calendar with the main screen's first top-bar button and checks that the current
 * month's title is shown, so each test starts on the current month. @After stops Koin, because
 * Koin's global context refuses a second start when the next test launches the activity. Expected
 * texts are built with string and getDisplayName, so they follow the app's resources rather than
 * hard-coded words.
 */
package com.vallabex.meditationcalendarsy

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.vallabex.meditationcalendarsy.util.getDisplayName
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class CalendarScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openCalendar() {
        // topBarButtons lists the buttons in tree order, and on the main screen index 0 is the
        // calendar button.
        composeRule.topBarButtons()[0].performClick()
        composeRule.onNodeWithText(YearMonth.now().getDisplayName()).assertIsDisplayed()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun monthsChangeInfoDialogAndLegendOpenAndBackReturns() {
        val now = YearMonth.now()
        // One "next" and two "back" clicks move by +1, 0 and then −1 months, so from a June start
        // the titles go July, June and then May.
        composeRule.onNodeWithContentDescription("next").performClick()
        composeRule.onNodeWithText(now.plusMonths(1).getDisplayName()).assertIsDisplayed()
        composeRule.onNodeWithContentDescription("back").performClick()
        composeRule.onNodeWithContentDescription("back").performClick()
        composeRule.onNodeWithText(now.minusMonths(1).getDisplayName()).assertIsDisplayed()

        // On the calendar screen the second top-bar button opens the info dialog. Tapping OK must
        // remove the dialog's text from the tree.
        composeRule.topBarButtons()[1].performClick()
        composeRule.onNodeWithText(string(R.string.calendar_info)).assertIsDisplayed()
        composeRule.onNodeWithText("OK").performClick()
        composeRule.onNodeWithText(string(R.string.calendar_info)).assertDoesNotExist()

        // performScrollTo is needed because the legend toggle can sit below the visible part of
        // the screen. The first click opens the dropdown that shows other79, and the second click
        // folds it.
        composeRule.onNodeWithContentDescription("Toggle Dropdown").performScrollTo().performClick()
        composeRule.onNodeWithText(string(R.string.other79)).assertExists()
        composeRule.onNodeWithContentDescription("Toggle Dropdown").performClick()
        composeRule.onNodeWithText(string(R.string.other79)).assertDoesNotExist()

        // On the calendar screen, top-bar button 0 leads back to the main screen.
        composeRule.topBarButtons()[0].performClick()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()

        // Back goes to the screen the calendar was opened from, not to a new main screen.
        composeRule.onNodeWithText("Mantra").performClick()
        composeRule.onNodeWithText("Calendar").performClick()
        // On the calendar reached from the mantra screen, button 0 must return there. The chakra
        // title proves the test landed on that screen.
        composeRule.topBarButtons()[0].performClick()
        composeRule.onNodeWithText(string(R.string.chakra_of_the_day)).assertIsDisplayed()
    }

    @Test
    fun aDateOpensItsDetailAndADayWithoutEventsRecommendsTheChakra() {
        val april = YearMonth.of(2024, 4)
        // ChronoUnit.MONTHS.between counts whole months, so one "back" click per month lands on
        // the target. From a month 14 months later that is 14 clicks.
        repeat(ChronoUnit.MONTHS.between(april, YearMonth.now()).toInt()) {
            composeRule.onNodeWithContentDescription("back").performClick()
        }
        composeRule.onNodeWithText(april.getDisplayName()).assertIsDisplayed()

        // 8 April 2024: lunar day 1, a new moon and a solar eclipse.
        composeRule.onNode(hasText("8") and hasText("1")).performClick()
        // The detail title writes the day with two digits, so day 8 appears as "08".
        composeRule.onNodeWithText("08 April 2024").assertIsDisplayed()
        // The lunar string takes the lunar day as a format argument, so "1" is inserted into the
        // resource text.
        composeRule.onNodeWithText(string(R.string.lunar, "1")).assertIsDisplayed()
        composeRule.onNodeWithText(string(R.string.newmoonText)).assertIsDisplayed()
        composeRule.onNodeWithText(string(R.string.solareclipseText)).assertIsDisplayed()
        // On the detail screen, top-bar button 0 returns to the month view.
        composeRule.topBarButtons()[0].performClick()

        // 3 April 2024, lunar day 25, has no event.
        composeRule.onNode(hasText("3") and hasText("25")).performClick()
        composeRule.onNodeWithText("03 April 2024").assertIsDisplayed()
        // A day with no events shows the mantra recommendation, and tapping it opens the chakra
        // screen. That screen's back control is described as "Back" with a capital B, unlike the
        // calendar's "back".
        composeRule.onNodeWithText(string(R.string.mantraRecomedation)).performClick()
        composeRule.onNodeWithText(string(R.string.chakra_of_the_day)).assertIsDisplayed()
        composeRule.onNodeWithContentDescription("Back").performClick()
        composeRule.onNodeWithText("03 April 2024").assertIsDisplayed()
    }
}
