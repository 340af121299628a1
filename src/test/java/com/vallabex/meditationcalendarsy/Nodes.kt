package com.vallabex.meditationcalendarsy

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.test.core.app.ApplicationProvider
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import com.vallabex.meditationcalendarsy.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.flow.first
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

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
 * Waits up to ten seconds, running the main thread with [idle], until [condition] holds: DataStore
 * and Glance work partly off the main thread, which the test clocks do not wait for.
 */
fun awaitTrue(
    idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) },
    condition: () -> Boolean
) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "still false after 10 s" }
        Thread.sleep(20)
        idle()
    }
}

/** The repository the running app got from Koin. */
fun repository(): MeditationEventRepository = GlobalContext.get().get()

/** What the activity's window shows, drawn into a bitmap. */
fun Activity.screenshot(): Bitmap {
    val view = window.decorView
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
