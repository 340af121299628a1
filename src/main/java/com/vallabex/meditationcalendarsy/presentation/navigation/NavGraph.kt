/*
 * Builds the app's navigation host from type-safe route objects and wires each destination to its
 * screen. Each destination gets its view models from Koin, collects their state flows in a
 * lifecycle-aware way, and passes the current values plus callbacks into the screen. Navigation
 * happens only inside those callbacks, either pushing a route or popping with navigateUp. Main and
 * Chakra destinations pick a portrait or expanded layout from AppTheme.orientation. The calendar
 * passes the clicked day's data as route arguments, which the day-detail destination reads back
 * with toRoute.
 */
package com.vallabex.meditationcalendarsy.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.vallabex.meditationcalendarsy.presentation.chakraScreen.ChakraScreen
import com.vallabex.meditationcalendarsy.presentation.chakraScreen.ChakraScreenExpanded
import com.vallabex.meditationcalendarsy.presentation.chakraScreen.ChakraScreenViewModel
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.MonthCalendarScreen
import com.vallabex.meditationcalendarsy.presentation.calendarScreen.MonthCalendarViewModel
import com.vallabex.meditationcalendarsy.presentation.dayDetailScreen.DayDetailScreen
import com.vallabex.meditationcalendarsy.presentation.mainScreen.MainScreen
import com.vallabex.meditationcalendarsy.presentation.mainScreen.MainScreenExpanded
import com.vallabex.meditationcalendarsy.presentation.mainScreen.MainScreenViewModel
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.Settings
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeScreenAction
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.ThemeViewModel
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme
import com.vallabex.meditationcalendarsy.presentation.theme.Orientation
import org.koin.androidx.compose.koinViewModel

/**
 * The padding is applied to the whole host, so every destination is inset by the same values;
 * darkMode is forwarded only to the calendar screen.
 */
@Composable
fun NavGraph(
    navController: NavHostController,
    paddingValues: PaddingValues,
    darkMode: Boolean
) {
    // MainScreen is the start destination, so navigateUp from any screen reached from it walks
    // back along the stack to it.
    NavHost(
        navController = navController,
        startDestination = Route.MainScreen,
        modifier = Modifier
            .padding(paddingValues = paddingValues)
    ) {
        composable<Route.MainScreen> {
            val viewModel = koinViewModel<MainScreenViewModel>()
            val state = viewModel.state.collectAsStateWithLifecycle()

            // Inside a composable destination the ViewModel store owner is its back stack entry,
            // so this ThemeViewModel is a separate instance from the one in the settings
            // destination.
            val viewModelTheme = koinViewModel<ThemeViewModel>()
            val stateTheme = viewModelTheme.state.collectAsStateWithLifecycle()

            // Portrait selects MainScreen, and any other orientation value selects
            // MainScreenExpanded; both get identical state and callbacks.
            if (AppTheme.orientation == Orientation.Portrait) {
                // onCheckedChange ignores any value the switch reports and flips the stored theme
                // instead: darkThemeState true sends SetTheme(false), false sends SetTheme(true).
                MainScreen(
                    state = state.value,
                    onAction = viewModel::onAction,
                    themeState = stateTheme.value,
                    onCheckedChange = { viewModelTheme.onAction(ThemeScreenAction.SetTheme(!stateTheme.value.darkThemeState)) },
                    onCalendarIconClick = { navController.navigate(Route.CalendarScreen) },
                    onChakraClick = { navController.navigate(Route.ChakraScreen) },
                    onSettingsIconClick = { navController.navigate(Route.SettingsScreen) }
                )
            } else {
                MainScreenExpanded(
                    state = state.value,
                    onAction = viewModel::onAction,
                    themeState = stateTheme.value,
                    onCheckedChange = { viewModelTheme.onAction(ThemeScreenAction.SetTheme(!stateTheme.value.darkThemeState)) },
                    onCalendarIconClick = { navController.navigate(Route.CalendarScreen) },
                    onChakraClick = { navController.navigate(Route.ChakraScreen) },
                    onSettingsIconClick = { navController.navigate(Route.SettingsScreen) }
                )
            }
        }

        composable<Route.ChakraScreen> {
            val viewModel = koinViewModel<ChakraScreenViewModel>()
            val state = viewModel.state.collectAsStateWithLifecycle()

            // Same portrait versus expanded split as the main destination; both layouts only need
            // state and a back action.
            if (AppTheme.orientation == Orientation.Portrait) {
                ChakraScreen(
                    state = state.value,
                    onBackClick = { navController.navigateUp() }
                )
            } else {
                ChakraScreenExpanded(
                    state = state.value,
                    onBackClick = { navController.navigateUp() }
                )
            }
        }

        composable<Route.CalendarScreen> {
            val viewModel = koinViewModel<MonthCalendarViewModel>()
            val state = viewModel.state.collectAsStateWithLifecycle()

            // onClickedDate copies the clicked day's fullDate and events into the route, and
            // converts lunarDay to a String, so the detail screen receives plain values rather
            // than a view model.
            MonthCalendarScreen(
                state = state.value,
                onAction = viewModel::onAction,
                onClickedDate = {
                    navController.navigate(
                        Route.DayDetailScreen(
                            date = it.fullDate,
                            eventsList = it.events,
                            lunar = it.lunarDay.toString(),
                        )
                    )
                },
                onBackIconClick = { navController.navigateUp() },
                darkMode = darkMode
            )
        }

        composable<Route.DayDetailScreen> {
            // toRoute rebuilds the route object from the back stack entry's arguments, giving back
            // the date, lunar text and events set by the calendar's onClickedDate.
            val screen = it.toRoute<Route.DayDetailScreen>()
            DayDetailScreen(
                dataText = screen.date,
                lunar = screen.lunar,
                eventsList = screen.eventsList,
                onBackIconClick = { navController.navigateUp() },
                onMantraClick = { navController.navigate(Route.ChakraScreen) },
            )
        }

        // Settings sends every theme action straight to its ThemeViewModel; only back navigation
        // is handled here.
        composable<Route.SettingsScreen> {
            val viewModelTheme = koinViewModel<ThemeViewModel>()
            val stateTheme = viewModelTheme.state.collectAsStateWithLifecycle()

            Settings(
                themeScreenState = stateTheme.value,
                onAction = viewModelTheme::onAction,
                onBackClick = { navController.navigateUp() }
            )
        }
    }
}
