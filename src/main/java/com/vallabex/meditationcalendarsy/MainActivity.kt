/*
 * Hosts the whole UI. It reads the theme state from ThemeViewModel, applies it to the app theme,
 * and builds a Scaffold whose bottom bar switches routes while NavGraph draws the current one.
 * bottomBarItemList supplies each item's icon and label, and bottomBarRoutes supplies its
 * destination at the same index, so the two lists must stay in the same order. The dark-theme flag
 * goes both to the theme and to NavGraph.
 */
package com.vallabex.meditationcalendarsy

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.vallabex.meditationcalendarsy.domain.model.bottomBarItemList
import com.vallabex.meditationcalendarsy.presentation.navigation.NavGraph
import com.vallabex.meditationcalendarsy.presentation.navigation.Route
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeViewModel
import com.vallabex.meditationcalendarsy.presentation.theme.MeditationCalendarSYTheme
import org.koin.androidx.compose.koinViewModel

/** The destinations of the bottom bar, in bottomBarItemList's order. */
private val bottomBarRoutes = listOf(Route.MainScreen, Route.CalendarScreen, Route.ChakraScreen)

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // At the root of setContent the view model is scoped to this activity. Collection
            // pauses while the lifecycle is below STARTED.
            val themeState by koinViewModel<ThemeViewModel>().state.collectAsStateWithLifecycle()
            MeditationCalendarSYTheme(darkTheme = themeState.darkThemeState) {
                val navController = rememberNavController()
                // This is null until the graph has a current entry, so no item shows as selected
                // then. Reading it as state recomposes the bar after each navigation.
                val destination = navController.currentBackStackEntryAsState().value?.destination
                Scaffold(
                    bottomBar = {
                        NavigationBar {
                            // The index looks up bottomBarRoutes, so an item list longer than the
                            // route list throws IndexOutOfBoundsException.
                            bottomBarItemList.forEachIndexed { index, item ->
                                val route = bottomBarRoutes[index]
                                // Selection compares the destination with the route's class, so it
                                // ignores any route arguments. navigate is called with no options,
                                // so each tap adds a back stack entry, even for the route already
                                // shown.
                                NavigationBarItem(
                                    selected = destination?.hasRoute(route::class) == true,
                                    onClick = { navController.navigate(route) },
                                    icon = { Icon(item.icon, contentDescription = null) },
                                    label = { Text(item.label) }
                                )
                            }
                        }
                    }
                ) { paddingValues ->
                    NavGraph(navController, paddingValues, themeState.darkThemeState)
                }
            }
        }
    }
}
