/*
 * Runs one-time view setup for one of three fragments, chosen by kind: 0 treats the fragment as
 * HomeFragment and argument as a Bundle, 1 as LocationChooserFragment with a measured View, and
 * any other kind as SettingsFragment with a List. Each branch casts both fields, so a mismatched
 * kind, fragment or argument fails with ClassCastException. The home and chooser branches switch
 * the map strategy and wire views. They then subscribe view-model streams and add each Disposable
 * to the fragment's CompositeDisposable, so clearing that composite stops them all. The settings
 * branch starts a delayed transition before changing the list, so the change is animated.
 */
package app.home;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.k0_2;

import app.airports.callbacks.SelectionSection;
import app.airports.callbacks.ScrollChildPredicate;
import app.databinding.AbstractLocationChooserBinding;
import app.databinding.LocationChooserBinding;
import app.databinding.SettingsBinding2;
import app.flights.support.BottomSheetSlideCallback;
import app.state3.LocationChooserAction;
import app.state3.LocationChooserFragmentAnimationListener;
import app.state3.LocationChooserFragmentArgs;
import app.discovery.home.ExpandState;
import app.divider.DividerItem;
import app.divider.SeparatorItemDecoration;
import app.discovery.home.DefaultExpandState;
import app.state.LocationButtonPresenter;
import app.bundle.filter.ErrorLoggingAction;
import app.map2.MapPadding;
import app.map2.MapCenterObserver;
import app.map2.VisibleCircleProvider;
import mappers.SelectionMappers;
import app.flights.map.HomeTab;
import app.flights.map.LocationChooserTab;
import app.flights.map.MapStrategyRouter;
import rxadapters.ConsumerAdapter;
import predicates.PredicateAdapter;
import rxfunctions.FunctionAdapter;
import extensions.ArrayUtils;
import airport.selection.LocationSelectionViewModel;
import app.settings2.SubjectViewModel;
import androidx.transition.Fade;
import androidx.transition.SidePropagation;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import transitions.SettingsTransitionListener;
import ui.BaseBindingFragment;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.VerticalSafeRecyclerView;
import com.dravarel.discovery.app.ui.BaseBottomSheetBehavior;
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements RxJava's Action, so run can be handed to anything that takes an Action and invoked
 * later.
 */
public final class FragmentSetupAction implements Action {
    /**
     * Selects the branch in run: 0 is home, 1 is location chooser, and any other value is
     * settings.
     */
    public final int kind;
    public final BaseBindingFragment fragment;
    /**
     * Its type depends on kind: a possibly null Bundle for 0, a View for 1, and a List for every
     * other kind.
     */
    public final Object argument;

    public FragmentSetupAction(BaseBindingFragment fragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    MapStrategyRouter mapStrategyObserver = homeFragment.getAnalyticsTracker();
                    HomeTab strategy = HomeTab.INSTANCE;
                    // The home map strategy gets padding built from the sheet shadow dimension,
                    // resolved in pixels.
                    int shadowSize = homeFragment.getResources().getDimensionPixelSize(R.dimen.home_sheet_shadow);
                    mapStrategyObserver.switchStrategy(strategy, new MapPadding(0, shadowSize, 7));
                    // The sheet's list gets the fragment's adapter, a vertical layout manager and
                    // ItemAddAnimator, which fades added items in.
                    VerticalSafeRecyclerView recyclerView = homeFragment.getFragmentBinding().homeBottomSheet.recyclerView;
                    SelectionSection homeAdapter = homeFragment.getEventLogger();
                    recyclerView.setAdapter(homeAdapter);
                    // Orientation 1 is vertical.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    recyclerView.setItemAnimator(new ItemAddAnimator());
                    Context context = homeFragment.requireContext();
                    DividerItem divider = new DividerItem(R.dimen.margin_normal_plus);
                    // The separator decoration sees the list children through this predicate and
                    // calls back into the fragment through HomeFragmentHandler kind 0.
                    Function1 childPredicate = new ScrollChildPredicate(recyclerView, 1);
                    Function1 decorationCallback = new HomeFragmentHandler(homeFragment, 0);
                    recyclerView.addItemDecoration(new SeparatorItemDecoration(context, R.dimen.margin_small, divider, childPredicate, decorationCallback));
                    // The behavior is made non-hideable and stored on the fragment before the
                    // slide callback is attached. Its current state then seeds the expand state
                    // below.
                    FlightsBottomSheetBehavior behavior = FlightsBottomSheetBehavior.from(homeFragment.getFragmentBinding().homeBottomSheet.getRoot());
                    behavior.hideable = false;
                    homeFragment.setBottomSheetBehavior(behavior);
                    behavior.slideCallback = new BottomSheetSlideCallback(homeFragment, 1);
                    // Seeding from behavior.state makes observers of the expand state start in
                    // step with the sheet as it is now.
                    DefaultExpandState stateProvider = homeFragment.getDefaultExpandState();
                    // State 3 is the expanded state.
                    ExpandState expandState = behavior.state == 3 ? ExpandState.EXPANDED : ExpandState.NOT_EXPANDED;
                    stateProvider.state.setValue(expandState);
                    SelectionSection adapter = homeFragment.getEventLogger();
                    // Adapter kind 0 keeps the selection stream as it is; any other kind moves its
                    // emissions to the main thread first.
                    int adapterKind = adapter.kind;
                    Observable itemClicks = adapter.selectionSubject;
                    switch (adapterKind) {
                        case 0:
                            break;
                        default:
                            itemClicks = ArrayUtils.observeOnMain(itemClicks);
                            break;
                    }
                    homeFragment.observe(itemClicks, new ViewModelTriggerReference(homeFragment.getViewModel()));
                    // A null argument skips restoring. When a Bundle is present, a
                    // BottomSheetSavedState under KEY_VIEW_STATE sets the sheet offset before it
                    // is read back below.
                    Bundle savedState = (Bundle) argument;
                    if (savedState != null) {
                        BottomSheetSavedState viewState = (BottomSheetSavedState) k0_2.J(savedState, "KEY_VIEW_STATE", BottomSheetSavedState.class);
                        if (viewState != null) {
                            homeFragment.setSheetOffset(viewState.slideOffset);
                        }
                    }
                    // If the sheet is already expanded, the scrim behind it is shown with alpha
                    // equal to the offset: a restored offset of 1.0 makes it fully opaque.
                    // Otherwise the scrim is left untouched.
                    float slideOffset = homeFragment.getSheetOffset();
                    BaseBottomSheetBehavior bottomSheetBehavior = homeFragment.getBottomSheetBehavior();
                    if (bottomSheetBehavior.state == 3) {
                        View scrim = homeFragment.getFragmentBinding().expandedBackground;
                        scrim.setVisibility(View.VISIBLE);
                        scrim.setAlpha(slideOffset);
                    }
                    // Error effects are handled on the main thread. Failures of the stream itself
                    // go to an ErrorLoggingAction instead of reaching RxJava's global error
                    // handler.
                    Observable effects = ArrayUtils.observeOnMain(homeFragment.getViewModel().errorState);
                    HomeFragmentHandler effectObserver = new HomeFragmentHandler(homeFragment, 1);
                    ConsumerAdapter onEffect = new ConsumerAdapter(2, effectObserver);
                    ErrorLoggingAction effectErrorLogger = new ErrorLoggingAction("An error occurred while observing", 6);
                    Disposable effectsDisposable = effects.subscribe(onEffect, new ConsumerAdapter(2, effectErrorLogger));
                    DisposableKt.addTo(effectsDisposable, homeFragment.getDisposables());
                    // User location state and pages go through the fragment's observe helper, to
                    // HomeFragmentHandler kinds 6 and 3.
                    homeFragment.observe(k0_2.X(ArrayUtils.observeOnMain(homeFragment.getViewModel().userLocationState), true), new HomeFragmentHandler(homeFragment, 6));
                    homeFragment.observe(ArrayUtils.observeOnMain(homeFragment.getViewModel().pages), new HomeFragmentHandler(homeFragment, 3));
                    MapCenterObserver mapTargetChangesObserver = homeFragment.getMapController();
                    Observable targetChanges = mapTargetChangesObserver.observeCenter();
                    HomeFragmentHandler targetFilter = new HomeFragmentHandler(homeFragment, 5);
                    // Map target changes pass through HomeFragmentHandler kind 5 before they reach the
                    // current-location delegate.
                    Observable filteredTargets = targetChanges.filter(new PredicateAdapter(11, targetFilter));
                    LocationButtonPresenter currentLocationDelegate = homeFragment.getConfigProvider();
                    // observeVisibility turns the filtered map centers into the stream consumed by
                    // HomeFragmentHandler kind 4, with errors logged as for effects.
                    Observable locations = currentLocationDelegate.observeVisibility(filteredTargets);
                    HomeFragmentHandler locationObserver = new HomeFragmentHandler(homeFragment, 4);
                    ConsumerAdapter onLocation = new ConsumerAdapter(2, locationObserver);
                    ErrorLoggingAction locationErrorLogger = new ErrorLoggingAction("An error occurred while observing", 8);
                    Disposable locationsDisposable = locations.subscribe(onLocation, new ConsumerAdapter(2, locationErrorLogger));
                    DisposableKt.addTo(locationsDisposable, homeFragment.getDisposables());
                    return;
                }
            case 1:
                {
                    LocationChooserFragment chooser = (LocationChooserFragment) fragment;
                    // The view must already be laid out. A height of 0 would make the padding
                    // cover nearly the whole screen.
                    int height = ((View) argument).getHeight();
                    Context context = chooser.requireContext();
                    // Top padding is the screen height minus the view height minus the
                    // route-selection padding, truncated to int. For example, 2000 px, 800 px and
                    // 100.5 px give 1099 px.
                    int topPadding = context.getResources().getDisplayMetrics().heightPixels - height
                            - (int) chooser.getPaddingRouteSelection();
                    MapPadding padding = new MapPadding(topPadding, 0, 13);
                    MapStrategyRouter mapStrategyObserver = chooser.getEventLogger();
                    LocationChooserFragmentArgs args = chooser.getSharedViewModel();
                    // The chooser's map strategy is built from the mode in the navigation args.
                    mapStrategyObserver.switchStrategy(new LocationChooserTab(args.mode), padding);
                    AbstractLocationChooserBinding binding = chooser.getFragmentBinding();
                    VisibleCircleProvider circleProvider = chooser.getDataBindingHelper().calculator;
                    Context mapContext = circleProvider.context;
                    // Radius is half the screen width less the camera's marker padding; a 1080 px
                    // wide screen with 40 px padding gives 500.
                    int centerOffset = mapContext.getResources().getDisplayMetrics().widthPixels / 2 - circleProvider.mapCamera.getMarkersPadding();
                    LocationChooserBinding bindingImpl = (LocationChooserBinding) binding;
                    // The field is written directly, so the steps after it are needed: set dirty
                    // bit 1 under the binding's lock, notify the property and request a rebind.
                    // executePendingBindings then brings the layout up to date before the pin's Y
                    // is read.
                    bindingImpl.mRadius = centerOffset;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.notifyPropertyChanged(35);
                    bindingImpl.requestRebind();
                    chooser.getFragmentBinding().executePendingBindings();
                    // The pin's laid-out Y is the slide target. The pin starts
                    // pinHeightStartIncrease above it and overshoots into place, so Y 600 with an
                    // increase of 80 animates from 520 to 600.
                    chooser.setPinHeightOffset(chooser.getFragmentBinding().chooserPin.getY());
                    ValueAnimator slideAnimator = ValueAnimator.ofFloat(chooser.getPinHeightOffset() - chooser.getPinHeightStartIncrease(), chooser.getPinHeightOffset());
                    slideAnimator.addUpdateListener(new LocationChooserFragmentAnimationListener(chooser, 0));
                    slideAnimator.setDuration(chooser.getLongAnimTime());
                    slideAnimator.setInterpolator(new OvershootInterpolator());
                    // The fade runs from the pin's current alpha to opaque over the short
                    // duration. It plays together with the slide after a 150 ms delay, and the set
                    // is kept on the fragment.
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(chooser.getFragmentBinding().chooserPin.getAlpha(), 1.0F);
                    fadeAnimator.addUpdateListener(new LocationChooserFragmentAnimationListener(chooser, 1));
                    fadeAnimator.setDuration(chooser.getShortAnimTime());
                    AnimatorSet set = new AnimatorSet();
                    set.setStartDelay(150L);
                    set.playTogether(slideAnimator, fadeAnimator);
                    set.start();
                    chooser.setStartAnimator(set);
                    chooser.getFragmentBinding().locationChooser.startAnimation();
                    // Each stream below follows one pattern: a LocationChooserAction of some kind
                    // as onNext and an ErrorLoggingAction as onError, both wrapped by
                    // ConsumerAdapter, with the Disposable added to the chooser's composite. Only
                    // mapLocationSelections is subscribed without moving to the main thread.
                    LocationSelectionViewModel eventsViewModel = chooser.getViewModel();
                    LocationChooserAction eventAction = new LocationChooserAction(chooser, 6);
                    ConsumerAdapter onEvent = new ConsumerAdapter(3, eventAction);
                    ErrorLoggingAction eventErrorLogger = new ErrorLoggingAction("An error occurred while observing", 14);
                    ConsumerAdapter onEventError = new ConsumerAdapter(3, eventErrorLogger);
                    Disposable eventsDisposable = eventsViewModel.mapLocationSelections.subscribe(onEvent, onEventError);
                    DisposableKt.addTo(eventsDisposable, chooser.getDisposables());
                    LocationSelectionViewModel resultsViewModel = chooser.getViewModel();
                    SelectionMappers.ItemsMapper itemsMapper = SelectionMappers.ITEMS;
                    FunctionAdapter mapFunction = new FunctionAdapter(17, itemsMapper);
                    // Trip location updates are mapped through SelectionMappers.ITEMS before they
                    // switch to the main thread.
                    Observable mappedResults = resultsViewModel.tripLocationUpdates.map(mapFunction);
                    Observable results = ArrayUtils.observeOnMain(mappedResults);
                    LocationChooserAction resultAction = new LocationChooserAction(chooser, 9);
                    ConsumerAdapter onResult = new ConsumerAdapter(3, resultAction);
                    ErrorLoggingAction resultErrorLogger = new ErrorLoggingAction("An error occurred while observing", 16);
                    Disposable resultsDisposable = results.subscribe(onResult, new ConsumerAdapter(3, resultErrorLogger));
                    DisposableKt.addTo(resultsDisposable, chooser.getDisposables());
                    Observable cameraEvents = ArrayUtils.observeOnMain(chooser.getDataBindingHelper().subject);
                    LocationChooserAction cameraAction = new LocationChooserAction(chooser, 10);
                    ConsumerAdapter onCameraEvent = new ConsumerAdapter(3, cameraAction);
                    ErrorLoggingAction cameraErrorLogger = new ErrorLoggingAction("An error occurred while observing", 17);
                    Disposable cameraDisposable = cameraEvents.subscribe(onCameraEvent, new ConsumerAdapter(3, cameraErrorLogger));
                    DisposableKt.addTo(cameraDisposable, chooser.getDisposables());
                    Observable headerStates = ArrayUtils.observeOnMain(chooser.getViewModel().selectionSubject);
                    LocationChooserAction headerAction = new LocationChooserAction(chooser, 0);
                    ConsumerAdapter onHeaderState = new ConsumerAdapter(3, headerAction);
                    ErrorLoggingAction headerErrorLogger = new ErrorLoggingAction("An error occurred while observing", 10);
                    Disposable headerDisposable = headerStates.subscribe(onHeaderState, new ConsumerAdapter(3, headerErrorLogger));
                    CompositeDisposable disposables = chooser.getDisposables();
                    DisposableKt.addTo(headerDisposable, disposables);
                    Observable listStates = ArrayUtils.observeOnMain(chooser.getViewModel().preferences);
                    LocationChooserAction listAction = new LocationChooserAction(chooser, 1);
                    ConsumerAdapter onListState = new ConsumerAdapter(3, listAction);
                    ErrorLoggingAction listErrorLogger = new ErrorLoggingAction("An error occurred while observing", 11);
                    Disposable listDisposable = listStates.subscribe(onListState, new ConsumerAdapter(3, listErrorLogger));
                    DisposableKt.addTo(listDisposable, disposables);
                    LocationButtonPresenter currentLocationDelegate = chooser.getConfigProvider();
                    MapCenterObserver mapTargetChangesObserver = chooser.getNavigationHelper();
                    // Unlike the home branch, map centers reach observeVisibility here with no
                    // filter.
                    Observable locations = currentLocationDelegate.observeVisibility(mapTargetChangesObserver.observeCenter());
                    LocationChooserAction locationAction = new LocationChooserAction(chooser, 5);
                    ConsumerAdapter onLocation = new ConsumerAdapter(3, locationAction);
                    ErrorLoggingAction locationErrorLogger = new ErrorLoggingAction("An error occurred while observing", 13);
                    Disposable locationsDisposable = locations.subscribe(onLocation, new ConsumerAdapter(3, locationErrorLogger));
                    DisposableKt.addTo(locationsDisposable, chooser.getDisposables());
                    return;
                }
            default:
                {
                    // argument must be the List of settings items given to the adapter below.
                    SettingsFragment settings = (SettingsFragment) fragment;
                    SettingsBinding2 binding = (SettingsBinding2) settings.getBinding();
                    // The slide and the transition set share the reveal duration. Bottom
                    // propagation at speed 2 staggers the list rows, and the fade-in toolbar
                    // starts halfway through.
                    TransitionSet transition = new TransitionSet();
                    Transition slide = new Slide();
                    slide.setDuration(settings.getRevealAnimationDuration());
                    SidePropagation propagation = new SidePropagation();
                    // 80 is Gravity.BOTTOM.
                    propagation.setSide(80);
                    propagation.setPropagationSpeed(2.0F);
                    slide.setPropagation(propagation);
                    transition.addTransition(slide);
                    Transition fade = new Fade(1);
                    fade.addTarget(binding.appBarInclude.toolbar);
                    fade.setStartDelay(settings.getRevealAnimationDuration() / 2);
                    transition.addTransition(fade);
                    transition.addTarget(binding.recyclerView);
                    transition.setDuration(settings.getRevealAnimationDuration());
                    transition.addListener(new SettingsTransitionListener(settings));
                    // beginDelayedTransition captures the current state, so it must run before
                    // setItems and setChromeVisible. Otherwise their changes would appear at once,
                    // without the animation.
                    TransitionManager.beginDelayedTransition(binding.containerLayout, transition);
                    SubjectViewModel settingsAdapter = settings.settingsAdapter;
                    settingsAdapter.setItems((List) argument);
                    settings.setChromeVisible(true);
                    return;
                }
        }
    }
}
