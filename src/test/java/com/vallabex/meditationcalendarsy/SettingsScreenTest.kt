/*
 * Opens settings with the main screen's third top-bar button and turns the dark-theme switch on
 * and then off, checking the stored value each time. It then opens and folds each card and returns
 * with the first top-bar button. The first assertion expects the switch off, so the test relies on
 * the app starting in the light theme.
 */
package com.vallabex.meditationcalendarsy

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchSetsTheThemeAndEachCardOpensAndFolds() {
        composeRule.topBarButtons()[2].performClick()
        composeRule.onNodeWithText(string(R.string.settings)).assertIsDisplayed()

        composeRule.onNode(isToggleable()).assertIsOff().performClick()
        // The switch only shows the state handed back to Settings, so the test waits for the
        // stored value before checking or clicking it again.
        awaitTrue(composeRule::waitForIdle) { storedTheme() == true }
        composeRule.onNode(isToggleable()).assertIsOn().performClick()
        awaitTrue(composeRule::waitForIdle) { storedTheme() == false }
        composeRule.onNode(isToggleable()).assertIsOff()

        // Each pair is a card title to click and a text that exists only while that card is open.
        // After the second click the text must be gone from the tree.
        for ((title, content) in listOf(
            "FAQ" to string(R.string.widget_question),
            string(R.string.privacy) to string(R.string.privacy_policy),
            string(R.string.credits) to string(R.string.img_atrr_title),
        )) {
            composeRule.onNodeWithText(title).performClick()
            composeRule.onNodeWithText(content).assertExists()
            composeRule.onNodeWithText(title).performClick()
            composeRule.onNodeWithText(content).assertDoesNotExist()
        }

        // On the settings screen, top-bar button 0 is the back button.
        composeRule.topBarButtons()[0].performClick()
        composeRule.onNodeWithText(string(R.string.today)).assertIsDisplayed()
    }
}
