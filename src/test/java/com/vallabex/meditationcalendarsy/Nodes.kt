package com.vallabex.meditationcalendarsy

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import com.vallabex.meditationcalendarsy.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** The top bar's icon buttons (on the main screen: calendar, theme, settings). */
fun SemanticsNodeInteractionsProvider.topBarButtons() = onAllNodes(
    SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(
        SemanticsMatcher.expectValue(SemanticsProperties.IsTraversalGroup, true) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.VerticalScrollAxisRange)
    )
)

/**
 * Clickable icons without text or role: on the main screen the chakra icon, then the book (then,
 * in landscape, the top bar's menu).
 */
fun SemanticsNodeInteractionsProvider.plainIcons() = onAllNodes(
    hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)
)

fun string(id: Int, vararg args: Any): String =
    ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

/** The theme DataStore holds. */
fun storedTheme() = runBlocking { GlobalContext.get().get<UserPreferencesRepository>().userTheme.first() }

/**
 * Waits up to five seconds, running the main thread, until [condition] holds: DataStore reads and
 * writes partly off the main thread, which the compose clock does not wait for.
 */
fun ComposeTestRule.awaitTrue(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "still false after 5 s" }
        Thread.sleep(20)
        waitForIdle()
    }
}

/** The repository the running app got from Koin. */
fun repository(): MeditationEventRepository = GlobalContext.get().get()

/** What the activity's window shows, drawn into a bitmap. */
fun Activity.screenshot(): Bitmap {
    val view = window.decorView
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
