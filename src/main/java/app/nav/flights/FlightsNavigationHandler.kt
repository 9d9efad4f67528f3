/*
 * Routes flight-search navigation inside the nested NavHostFragment of a PelbeLiaMapFragment,
 * which navHostHolder must be, since every path casts it. navigateTo maps each ParcelableState to
 * the fragment class it opens. It returns early when the fragment that k0_2.F yields is already of
 * that class; otherwise it picks a NavController action from that fragment's type. handleBack and
 * onFlowResult work on the same child back stack, and onFlowResult hands a finished flow's value
 * to the fragment k0_2.F yields once the pop has been applied.
 */
package app.nav.flights

import android.os.Bundle
import android.os.Parcelable

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.k0_2

import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment
import com.dravarel.discovery.app.ui.flights.RCFAInstallFragment
import com.dravarel.discovery.app.ui.home.HomeFragment
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment
import com.dravarel.discovery.entity.RevealAnimationSettings
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy
import com.dravarel.discovery.searchhistory.ui.HistoryFragment

import ui.fragments.BackPressHandler
import pelbelia.PelbeLiaConstants
import app.history5.OpenPelbeLiaAction as HistoryToFlights
import app.home.ActionOpenRouteSelection
import app.home.ViewDefaults
import navigation.BaseNavigationHandler
import app.flights.ActionOpenPelbeLia as RecommendationsToFlights
import actions.RouteSelectionConstants
import app.settings2.ActionPickDateRange as OpenCalendar
import app.settings2.ActionOpenFlightsFromSettings as SettingsToFlights
import app.settings2.ActionOpenRecommendations as SettingsToRecommendations
import androidx.transition.Fade as FadeTransition
import transition.TransitionCallback

import java.io.Serializable

/**
 * The holder is typed as ScreenStateHolder but is cast to PelbeLiaMapFragment wherever it is used,
 * so any other holder causes a ClassCastException as soon as a method reaches that cast.
 */
class FlightsNavigationHandler(
    val navHostHolder: ScreenStateHolder,
    val flowNavigator: FlowCoordinator,
    flightsNavDispatcher: EventBus
) : BaseNavigationHandler<SearchNavigationEvent, ParcelableState>(navHostHolder, flightsNavDispatcher) {

    /**
     * The current child destination is popped first. The event's value is then passed on only if
     * the fragment found afterwards implements ActionHandler; otherwise the value is dropped.
     */
    override fun onFlowResult(data: SearchNavigationEvent) {
        getNavController().popBackStack()
        val fragment = navHostHolder as PelbeLiaMapFragment
        val childFm = fragment.navHostFragment.childFragmentManager
        // Forces the pending pop to run now, so the lookup below sees the state after the pop
        // rather than the fragment just removed.
        childFm.executePendingTransactions()
        val topFragment = k0_2.F(fragment.navHostFragment)
        if (topFragment is ActionHandler) {
            topFragment.accept(data.value)
        }
    }

    /**
     * Returns true when the press was consumed here. It returns false when nothing consumed it and
     * the child back stack is empty, leaving the caller to handle the press.
     */
    override fun handleBack(force: Boolean): Boolean {
        val fragment = navHostHolder as PelbeLiaMapFragment
        val topFragment = k0_2.F(fragment.navHostFragment)
        // A forced back skips the fragment's own BackPressHandler and returns whatever
        // popBackStack reports.
        if (force) return getNavController().popBackStack()
        // In the non-forced case the fragment gets the first chance to consume the press; the
        // stack is popped below only if handleBackPress returns false.
        if (topFragment is BackPressHandler && topFragment.handleBackPress()) return true
        // With zero entries in the child back stack nothing is popped, so the method returns
        // false.
        if (fragment.navHostFragment.childFragmentManager.backStackEntryCount > 0) {
            return getNavController().popBackStack()
        }
        return false
    }

    override fun navigateTo(destination: ParcelableState) {
        // Maps each destination type to the fragment class it opens, for the duplicate check
        // below. An unlisted type throws NoWhenBranchMatchedException before any navigation
        // happens.
        val destinationClass = when (destination) {
            is NormalAction -> PelbeLiaFragment::class.java
            is Close -> HistoryFragment::class.java
            is RouteSelectionAction -> RouteSelectionFragment::class.java
            is Cancel -> RCFAInstallFragment::class.java
            is StandaloneLocationParcel -> LocationSelectionFragment::class.java
            is SettingsParcel -> SettingsFragment::class.java
            is CalendarAction -> CalendarFragment::class.java
            is RecommendationAction -> RecommendationFragment::class.java
            is Back -> CurrencyFragment::class.java
            else -> throw NoWhenBranchMatchedException()
        }
        val fragment = navHostHolder as PelbeLiaMapFragment
        val currentFragment = k0_2.F(fragment.navHostFragment)
        // isAssignableFrom is true when the current fragment's class equals the destination class
        // or is a supertype of it. For example, a current SettingsFragment with a SettingsParcel
        // returns here. A null current fragment falls through to navigation.
        if (currentFragment?.javaClass?.isAssignableFrom(destinationClass) == true) {
            // Navigation from destination back to itself - no action needed
            return
        }
        // NormalAction, SettingsParcel and RecommendationAction choose their action by the current
        // fragment's type. The remaining types navigate the same way from any screen.
        when (destination) {
            is NormalAction -> {
                // The current fragment is looked up again for each test. If it is none of the five
                // checked types, no navigation happens.
                val isFromSettings = k0_2.F(fragment.navHostFragment) is SettingsFragment
                val strategy = destination.flightsStrategy
                when {
                    isFromSettings -> getNavController().navigate(SettingsToFlights(strategy, null))
                    k0_2.F(fragment.navHostFragment) is HomeFragment -> getNavController().navigate(ViewDefaults.DEFAULTS.toFlights(strategy, null))
                    k0_2.F(fragment.navHostFragment) is HistoryFragment -> getNavController().navigate(HistoryToFlights(strategy, null))
                    k0_2.F(fragment.navHostFragment) is RouteSelectionFragment -> getNavController().navigate(RouteSelectionConstants.defaultConfig.toFlights(strategy, null))
                    k0_2.F(fragment.navHostFragment) is RecommendationFragment -> {
                        // Coming from recommendations, the coordinator is sent Idle.INSTANCE
                        // instead only when the last opening was not recent and the search model
                        // or its settings model is null. In every other case the flights action
                        // runs.
                        if (!flowNavigator.isLastOpenedRecently()) {
                            if (flowNavigator.searchModel?.settingsModel == null) {
                                flowNavigator.navigate(Idle.INSTANCE)
                                return
                            }
                        }
                        getNavController().navigate(RecommendationsToFlights(strategy, null))
                    }
                }
            }
            is SettingsParcel -> {
                // Stays null unless a source view exists to measure; otherwise it holds the x and
                // y of a button on the current screen, which are passed to toSettings.
                var revealAnimationSettings: RevealAnimationSettings? = null
                val isFromRouteSelection = k0_2.F(fragment.navHostFragment) is RouteSelectionFragment
                if (isFromRouteSelection) {
                    val rsFragment = k0_2.F(fragment.navHostFragment) as RouteSelectionFragment
                    // requireView would throw when the fragment has no view, so the position is
                    // read only while the view exists; otherwise toSettings receives null.
                    if (rsFragment.view != null) {
                        revealAnimationSettings = RevealAnimationSettings(
                            k0_2.o(rsFragment.requireView().findViewById<View>(R.id.but_settings)).x,
                            k0_2.o(rsFragment.requireView().findViewById<View>(R.id.but_settings)).y
                        )
                    }
                    val settingsStrategy = RouteSelectionConstants.defaultConfig.toSettings(
                        destination.model,
                        flowNavigator.shouldShowFlow(),
                        revealAnimationSettings
                    )
                    getNavController().navigate(settingsStrategy)
                } else if (k0_2.F(fragment.navHostFragment) is RecommendationFragment) {
                    val rsFragment = k0_2.F(fragment.navHostFragment) as RecommendationFragment
                    val settingsStrategy = RouteSelectionConstants.defaultConfig.toSettings(
                        destination.model,
                        flowNavigator.shouldShowFlow(),
                        RevealAnimationSettings()
                    )
                    getNavController().navigate(settingsStrategy)
                } else {
                    // Any other current fragment is cast to PelbeLiaFragment, so a settings
                    // request from a screen of another type throws ClassCastException here.
                    val cheapFlightFragment = k0_2.F(fragment.navHostFragment) as PelbeLiaFragment
                    if (cheapFlightFragment.view != null) {
                        revealAnimationSettings = RevealAnimationSettings(
                            k0_2.o(cheapFlightFragment.flightsBinding.closeButton).x,
                            k0_2.o(cheapFlightFragment.flightsBinding.closeButton).y
                        )
                    }
                    getNavController().navigate(
                        PelbeLiaConstants.defaultConfig.toSettings(destination.model, flowNavigator.shouldShowFlow(), revealAnimationSettings)
                    )
                }
            }
            is CalendarAction -> {
                getNavController().navigate(
                    OpenCalendar(
                        destination.dateRange,
                        flowNavigator.shouldShowFlow()
                    )
                )
            }
            is RouteSelectionAction -> {
                getNavController().navigate(ActionOpenRouteSelection(destination.locationSelectionModel))
            }
            is StandaloneLocationParcel -> {
                // Location selection is opened only from PelbeLiaFragment; the cast throws for any
                // other current fragment.
                val currentNavigation = k0_2.F(fragment.navHostFragment) as PelbeLiaFragment
                val flightsStrategy = destination.strategy
                val routeDirection = flightsStrategy.routeDirection
                val destinationButton = currentNavigation.flightsBinding.bottomLayout
                val originButton = currentNavigation.flightsBinding.secondaryButton
                // routeDirection selects the shared button: ORIGIN uses secondaryButton and
                // DESTINATION uses bottomLayout. Each pair carries that view's own transitionName,
                // so the two screens can match the element.
                val sceneTransition = when (routeDirection) {
                    RouteDirection.ORIGIN -> originButton to originButton.transitionName
                    RouteDirection.DESTINATION -> destinationButton to destinationButton.transitionName
                    else -> throw NoWhenBranchMatchedException()
                }
                val toolbarBackground = currentNavigation.flightsBinding.statusBarSpacer
                val statusBackgroundTransition = toolbarBackground to toolbarBackground.transitionName
                // Two shared elements are passed: the chosen button and the status bar spacer.
                val sharedElements = arrayOf(sceneTransition, statusBackgroundTransition)
                val sharedElementView = sceneTransition.first

                // Fade mode 2 is Fade.OUT, so the listed transitionTargets fade out when this
                // fragment is left, over the fragment's own transition duration.
                val exitTransition = FadeTransition(2)
                k0_2.b(exitTransition, currentNavigation.transitionTargets)
                exitTransition.duration = currentNavigation.transitionDuration()
                currentNavigation.exitTransition = exitTransition

                // Mode 1 is Fade.IN on return; its listener also receives the shared button view
                // and the fragment.
                val reenterTransition = FadeTransition(1)
                k0_2.b(reenterTransition, currentNavigation.transitionTargets)
                reenterTransition.duration = currentNavigation.transitionDuration()
                reenterTransition.addListener(TransitionCallback(sharedElementView, currentNavigation, 3))
                currentNavigation.reenterTransition = reenterTransition

                // Each view is registered under its transition name in the navigator extras passed
                // to navigate below.
                val builder = FragmentNavigator.Extras.Builder()
                for ((view, name) in sharedElements) {
                    builder.addSharedElement(view, name)
                }
                val extras = builder.build()

                val bundle = Bundle()
                // The strategy goes into the bundle under the key strategy, as a Parcelable if its
                // class implements Parcelable and otherwise as a Serializable. A class that is
                // neither makes this branch throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StandaloneLocationSelectionStrategy::class.java)) {
                    bundle.putParcelable("strategy", flightsStrategy)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(StandaloneLocationSelectionStrategy::class.java)) {
                        throw UnsupportedOperationException(
                            StandaloneLocationSelectionStrategy::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("strategy", flightsStrategy as Serializable)
                }
                // The bundle, null options and shared-element extras are passed together, so the
                // shared transition runs with this navigation.
                getNavController().navigate(R.id.actionOpenLocationSelection, bundle, null, extras)
            }
            is Back -> {
                // Back, Cancel and Close navigate by a fixed action id with an empty bundle and no
                // options or extras.
                getNavController().navigate(R.id.actionPickCurrency, Bundle(), null, null)
            }
            is Cancel -> {
                getNavController().navigate(
                    R.id.actionOpenRCFAInstall,
                    Bundle(),
                    null,
                    null
                )
            }
            is Close -> {
                getNavController().navigate(
                    R.id.actionOpenHistory,
                    Bundle(),
                    null,
                    null
                )
            }
            is RecommendationAction -> {
                // The action depends on whether the current screen is RouteSelectionFragment,
                // PelbeLiaFragment or SettingsFragment; from any other screen nothing happens.
                val isFromRouteSelection = k0_2.F(fragment.navHostFragment) is RouteSelectionFragment
                val flowModel = destination.recommendationFlowModel
                when {
                    isFromRouteSelection -> getNavController().navigate(RouteSelectionConstants.defaultConfig.toRecommendations(flowModel))
                    k0_2.F(fragment.navHostFragment) is PelbeLiaFragment -> getNavController().navigate(PelbeLiaConstants.defaultConfig.toRecommendations(flowModel))
                    k0_2.F(fragment.navHostFragment) is SettingsFragment -> getNavController().navigate(SettingsToRecommendations(flowModel))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Resolved through the same cast on every call, so this works only while navHostHolder is a
     * PelbeLiaMapFragment.
     */
    fun getNavController(): NavController {
        return (navHostHolder as PelbeLiaMapFragment).navHostFragment.navController
    }
}
