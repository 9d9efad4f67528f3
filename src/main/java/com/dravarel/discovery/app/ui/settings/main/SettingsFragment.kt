/*
 * Runs the settings screen: a list of settings items whose user actions go to the view model as
 * SettingsActions, and results from the calendar and currency screens that come back through
 * accept. When reveal settings are passed in, the screen opens with a reveal animation that starts
 * once the root view has been laid out, with the toolbar chrome hidden until then. The view
 * model's model, state and event streams are handled by SettingsFragmentCallback instances.
 * Whether the reveal has started, whether the content transition has finished, and the current
 * settings model are saved in the Bundle and restored in onCreate, so a recreated fragment does
 * not replay the reveal.
 */
package com.dravarel.discovery.app.ui.settings.main

import app.analytics.Screen
import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.k0_2
import animation.createRevealAnimator
import com.google.android.material.datepicker.k_2
import com.dravarel.discovery.R
import app.databinding.SettingsBinding2 as SettingsBinding
import extensions.configureWindow
import bd.toObservable
import extensions.viewLifecycleAnimator
import extensions.viewLifecycleBinding
import ui.fragments.BackPressHandler
import io.reactivex.disposables.Disposable
import app.nav.flights.ActionHandler
import app.settings3.AnalyticsTrackerDelegate
import app.settings3.CurrencyAction
import app.settings3.DatesAction
import app.settings3.SettingsAction
import app.settings3.SettingsSavedState
import app.settings3.SettingsViewModel
import app.settings2.CalendarResult
import app.settings2.CurrencyResult
import app.settings2.ScreenResult
import app.settings2.SettingsFragmentCallback
import app.settings3.ClearSettingsAction
import app.settings3.ResetSettingsAction
import app.settings3.ThrottledApplyAction
import app.state2.FeatureState
import app.settings2.SubjectViewModel as SettingsAdapter
import app.settings2.SettingsFragmentArgs
import app.settings2.ViewSavedState
import ui.ToolbarFragment
import viewutils.drawableResource
import viewutils.integerResource

class SettingsFragment : ToolbarFragment(), ActionHandler, BackPressHandler {

    lateinit var viewModel: SettingsViewModel

    lateinit var analytics: AnalyticsTrackerDelegate

    lateinit var settingsAdapter: SettingsAdapter

    /**
     * handleBackPress checks whether this exit animator is still running before it lets the back
     * press through.
     */
    var runningAnimator: Animator? = null
    var pendingDisposable: Disposable? = null
    val mediumAnimationDuration = integerResource(android.R.integer.config_mediumAnimTime)
    val revealDuration by integerResource(R.integer.animSettingsReveal)
    private val contentDuration by integerResource(R.integer.animSettingsContent)
    private var revealEnterAnimator: Animator? by viewLifecycleAnimator()
    /**
     * Set when the reveal starts and restored from the saved view state, so onCreateView starts
     * the reveal only once per screen, even across recreation.
     */
    private var animationStarted = false
    var contentRevealed = false
    /**
     * Written in onStop and applied to the app bar in the next onCreateView, so a recreated view
     * keeps the bar collapsed or expanded.
     */
    private var appbarExpanded = true
    val toolbarBackground = drawableResource(R.drawable.toolbar_background)
    val toolbarBlank = drawableResource(R.drawable.toolbar_blank)

    val settingsArgs: SettingsFragmentArgs by navArgs()
    private var clearButtonAnimator: ViewPropertyAnimator? by viewLifecycleBinding()

    val revealAnimationDuration: Long
        get() = revealDuration.toLong()

    override val layoutId: Int
        get() = R.layout.fragment_settings

    /**
     * The back arrow shows only while the screen is part of a selection flow.
     */
    override fun showBackButton(): Boolean = this.settingsArgs.isDuringSelectionFlow

    override fun getToolbarTitle(): String = ""

    /**
     * Data other than a ScreenResult is ignored; a calendar result becomes a DatesAction and a
     * currency result a CurrencyAction, and either one is dispatched to the view model.
     */
    override fun accept(data: Any?) {
        if (data is ScreenResult) {
            val action: SettingsAction = when (data) {
                is CalendarResult -> DatesAction(data.dateRange)
                is CurrencyResult -> CurrencyAction(data.currency)
            }
            viewModel.dispatch(action)
        }
    }

    override fun handleBackPress(): Boolean {
        // With no reveal settings, returning false leaves the back press to the default handling.
        if (settingsArgs.revealAnimationSettings == null) return false
        // While the enter reveal is still running, the back press is swallowed.
        if (revealEnterAnimator?.isRunning == true || !animationStarted) return true
        // If no exit animation is running, the chrome is hidden on a later main-thread pass and
        // false is returned so the back press goes ahead; while one runs, the press is consumed.
        val exitAnimationRunning = runningAnimator?.isRunning == true
        if (!exitAnimationRunning && view != null) {
            Handler(Looper.getMainLooper()).post { setChromeVisible(false) }
        }
        return exitAnimationRunning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            (k0_2.J(savedInstanceState, "KEY_VM_STATE", SettingsSavedState::class.java) as SettingsSavedState?)?.also { restoreState ->
                val currentSettings = viewModel.currentModel
                val restoreSettings = restoreState.settingsModel
                if (currentSettings != restoreSettings) {
                    viewModel.currentModel = restoreSettings
                }
            }
            (k0_2.J(savedInstanceState, "KEY_VIEW_STATE", ViewSavedState::class.java) as ViewSavedState?)?.also { restoreState ->
                animationStarted = restoreState.hasRevealTriggered
                contentRevealed = restoreState.hasContentTransitionFinished
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // The chrome is hidden first and shown again elsewhere; the animator is built inside
        // doOnLayout so the root has its size by then, and it is stored so handleBackPress can see
        // that it is running.
        if (settingsArgs.revealAnimationSettings != null && !animationStarted) {
            animationStarted = true
            setChromeVisible(false)
            settingsBinding.root.doOnLayout { root ->
                val animator = createRevealAnimator(root, settingsArgs.revealAnimationSettings, revealAnimationDuration)
                animator.start()
                revealEnterAnimator = animator
            }
        }

        settingsBinding.recyclerView.apply {
            adapter = settingsAdapter
            layoutManager = context.let { LinearLayoutManager(it) }
            // Setting the item animator to null turns off change animations when items update.
            itemAnimator = null
            // Scrolling the list collapses the app bar.
            addOnScrollListener(k_2(lifecycle, this) {
                settingsBinding.appBarInclude.appBar.setExpanded(false)
            })
        }

        // Actions from the layout's listener and from the adapter's command stream go to the view
        // model in the same way.
        settingsBinding.listener = { viewModel.dispatch(it) }
        // The app bar's clear button resets the settings to their defaults.
        settingsBinding.appBarInclude.toolbarBinding.button.setOnClickListener { viewModel.dispatch(ThrottledApplyAction.INSTANCE) }

        settingsBinding.appBarInclude.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        settingsBinding.appBarInclude.appBar.setExpanded(appbarExpanded)

        settingsAdapter.commandSubject.observeLogged { command -> viewModel.dispatch(command) }

        // Callbacks 1 and 2 handle model updates and state changes; repeated identical states are
        // dropped first.
        viewModel.modelSubject.toObservable().subscribeLogged(SettingsFragmentCallback(this, 1))
        viewModel.stateSubject.distinctUntilChanged().toObservable().subscribeLogged(SettingsFragmentCallback(this, 2))
        // The first event is flagged differently from the ones that follow it.
        val events = viewModel
            .eventSubject
            .distinctUntilChanged()
            .toObservable()
        // The first event is dispatched to callback 3 as a ClearSettingsAction and every later
        // event as a ResetSettingsAction; both casts require events to be FeatureState.
        events
            .take(1)
            .map { it to false }
            .concatWith(events.skip(1).map { it to true })
            .subscribeLogged { (event, isUpdate) -> SettingsFragmentCallback(this, 3)(if (isUpdate) ResetSettingsAction(event as FeatureState) else ClearSettingsAction(event as FeatureState)) }

        // The tracked screen depends on the selection-flow flag, as the back button does.
        analytics.trackScreen(if (settingsArgs.isDuringSelectionFlow) Screen.RS_SETTINGS else Screen.FLIGHTS_SETTINGS)

        requireActivity().configureWindow()

        return v
    }

    override fun onDestroyView() {
        // The pending subscription is disposed before the base class tears down the view.
        pendingDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The model and the animation flags are saved under the same keys that onCreate reads.
        outState.putParcelable("KEY_VM_STATE", SettingsSavedState(viewModel.currentModel))
        outState.putParcelable("KEY_VIEW_STATE", ViewSavedState(
            animationStarted,
            contentRevealed,
        ))
    }

    override fun onStop() {
        settingsBinding.appBarInclude.appBar.apply {
            // The bar counts as expanded when less than half of its height has scrolled off; for
            // example, with height 200 a bottom of 180 gives 20 < 100 (expanded), and a bottom of
            // 60 gives 140 (collapsed).
            appbarExpanded = (height - bottom) < (height / 2)
        }
        super.onStop()
    }

    val settingsBinding: SettingsBinding
        get() = binding as SettingsBinding

    /**
     * Toggles every child of the coordinator layout, the notch-support view, the coordinator
     * layout itself and the toolbar together.
     */
    fun setChromeVisible(visible: Boolean) {
        (settingsBinding.coordinatorLayout.children + settingsBinding.notchSupport + settingsBinding.coordinatorLayout)
            .forEach { it.isVisible = visible }
        settingsBinding.appBarInclude.toolbar.isVisible = visible
    }
}
