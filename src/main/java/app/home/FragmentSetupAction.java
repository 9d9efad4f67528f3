package app.home;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.k0_2;

import adapters.HomeListAdapter;
import app.airports.callbacks.ScrollChildPredicate;
import app.databinding.AbstractLocationChooserBinding;
import app.databinding.LocationChooserBinding;
import bindings.SettingsBinding;
import app.flights.support.BottomSheetSlideCallback;
import app.state3.LocationChooserAction;
import app.state3.LocationChooserFragmentAnimationListener;
import app.state3.LocationChooserFragmentArgs;
import clicks.FragmentClickListener;
import app.discovery.home.ExpandState;
import app.divider.DividerItem;
import app.divider.SeparatorItemDecoration;
import flow.BaseState;
import flow.StateHolder;
import location.CurrentLocationDelegate;
import app.bundle.filter.ErrorLoggingAction;
import app.map2.MapPadding;
import map.MapTargetChangesObserver;
import app.map2.VisibleCircleProvider;
import mapcontrol.MapControllerImpl;
import mappers.SelectionMappers;
import mapstrategy.HomeMapStrategy;
import mapstrategy.LocationChooserMapStrategy;
import mapstrategy.MapStrategyObserver;
import rxadapters.ConsumerAdapter;
import predicates.PredicateAdapter;
import rxfunctions.FunctionAdapter;
import rxutil.RxExtensions;
import airport.selection.LocationSelectionViewModel;
import settingslist.SettingsAdapter;
import sheetstate.BottomSheetStateProvider;
import transitions.BaseTransition;
import transitions.EdgePropagation;
import transitions.FadeTransition;
import transitions.SettingsTransitionListener;
import transitions.SlideTransition;
import transitions.TransitionGroup;
import transitions.TransitionRunner;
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

/**
 * One Action shared by three setups, chosen by kind: 0 wires the home screen, 1 runs the location
 * chooser's enter setup, and any other kind runs the settings enter transition. The argument
 * changes by kind: a saved-state Bundle or null, the measured View, or the settings item List.
 */
public final class FragmentSetupAction implements Action {
    public final int kind;
    public final BaseBindingFragment fragment;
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
                    MapStrategyObserver mapStrategyObserver = homeFragment.mapStrategyObserver;
                    HomeMapStrategy strategy = HomeMapStrategy.INSTANCE;
                    int shadowSize = homeFragment.getResources().getDimensionPixelSize(R.dimen.home_sheet_shadow);
                    // The sheet shadow size goes in as padding, so the home map strategy lays out
                    // its content clear of the shadow.
                    mapStrategyObserver.apply(strategy, new MapPadding(0, shadowSize, 7));
                    VerticalSafeRecyclerView recyclerView = homeFragment.getBinding().sheet.recyclerView;
                    HomeListAdapter homeAdapter = homeFragment.homeAdapter;
                    recyclerView.setAdapter(homeAdapter);
                    recyclerView.getContext();
                    // Orientation 1 is vertical.
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setItemAnimator(new ItemAddAnimator());
                    Context context = homeFragment.requireContext();
                    DividerItem divider = new DividerItem(R.dimen.margin_normal_plus);
                    // The separator decoration sees the list children through this predicate and
                    // calls back into the fragment through HomeObserver kind 0.
                    ScrollChildPredicate childPredicate = new ScrollChildPredicate(recyclerView, 1);
                    HomeObserver decorationCallback = new HomeObserver(homeFragment, 0);
                    recyclerView.addItemDecoration(new SeparatorItemDecoration(context, R.dimen.margin_small, divider, childPredicate, decorationCallback));
                    FlightsBottomSheetBehavior behavior = FlightsBottomSheetBehavior.from(homeFragment.getBinding().sheet.bottomSheet);
                    // The home sheet can never be hidden, so it always stays at least collapsed.
                    behavior.hideable = false;
                    homeFragment.bottomSheetBehavior = behavior;
                    // The behavior is stored on the fragment before the slide callback is
                    // attached, since the scrim code below reads it from there.
                    behavior.slideCallback = new BottomSheetSlideCallback(homeFragment, 1);
                    BottomSheetStateProvider stateProvider = homeFragment.bottomSheetStateProvider;
                    // State 3 is the expanded state.
                    ExpandState expandState = behavior.state == 3 ? ExpandState.EXPANDED : ExpandState.NOT_EXPANDED;
                    ((StateHolder) (BaseState) stateProvider.state).setValue(expandState);
                    HomeListAdapter adapter = homeFragment.homeAdapter;
                    int adapterKind = adapter.kind;
                    Observable itemClicks = adapter.clicks;
                    // Adapter kind 0 emits its clicks as they are; every other kind is moved onto
                    // the main thread first.
                    switch (adapterKind) {
                        case 0:
                            break;
                        default:
                            itemClicks = RxExtensions.onMainThread(itemClicks);
                            break;
                    }
                    homeFragment.observe(itemClicks, new HomeItemObserver(homeFragment.getViewModel()));
                    Bundle savedState = (Bundle) argument;
                    // A restored offset replaces the field's value; with no Bundle or no stored
                    // state, the current field value stays.
                    if (savedState != null) {
                        BottomSheetSavedState viewState = (BottomSheetSavedState) k0_2.J(savedState, "KEY_VIEW_STATE", BottomSheetSavedState.class);
                        if (viewState != null) {
                            homeFragment.slideOffset = viewState.slideOffset;
                        }
                    }
                    float slideOffset = homeFragment.slideOffset;
                    BaseBottomSheetBehavior bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                    // Only an already expanded sheet shows the scrim at once, with its alpha set
                    // to the restored slide offset. Otherwise the scrim is left alone until the
                    // sheet slides.
                    if (bottomSheetBehavior.state == 3) {
                        View scrim = homeFragment.getBinding().scrim;
                        scrim.setVisibility(View.VISIBLE);
                        scrim.setAlpha(slideOffset);
                    }
                    Observable effects = RxExtensions.onMainThread(homeFragment.getViewModel().effects);
                    HomeObserver effectObserver = new HomeObserver(homeFragment, 1);
                    ConsumerAdapter onEffect = new ConsumerAdapter(2, effectObserver);
                    ErrorLoggingAction effectErrorLogger = new ErrorLoggingAction("An error occurred while observing", 6);
                    // Every subscription also gets an error consumer, so a failing stream is
                    // logged and does not crash; each disposable joins the fragment's set so it is
                    // cleared with it.
                    Disposable effectsDisposable = effects.subscribe(onEffect, new ConsumerAdapter(2, effectErrorLogger));
                    DisposableKt.addTo(effectsDisposable, homeFragment.disposables);
                    homeFragment.observe(k0_2.X(RxExtensions.onMainThread(homeFragment.getViewModel().states), true), new HomeObserver(homeFragment, 6));
                    homeFragment.observe(RxExtensions.onMainThread(homeFragment.getViewModel().commands), new HomeObserver(homeFragment, 3));
                    MapTargetChangesObserver mapTargetChangesObserver = homeFragment.mapTargetChangesObserver;
                    Observable targetChanges = mapTargetChangesObserver.targetChanges();
                    HomeObserver targetFilter = new HomeObserver(homeFragment, 5);
                    // Map target changes pass through HomeObserver kind 5 before they reach the
                    // current-location delegate.
                    Observable filteredTargets = targetChanges.filter(new PredicateAdapter(11, targetFilter));
                    CurrentLocationDelegate currentLocationDelegate = homeFragment.currentLocationDelegate;
                    Observable locations = currentLocationDelegate.bind(filteredTargets);
                    HomeObserver locationObserver = new HomeObserver(homeFragment, 4);
                    ConsumerAdapter onLocation = new ConsumerAdapter(2, locationObserver);
                    ErrorLoggingAction locationErrorLogger = new ErrorLoggingAction("An error occurred while observing", 8);
                    Disposable locationsDisposable = locations.subscribe(onLocation, new ConsumerAdapter(2, locationErrorLogger));
                    DisposableKt.addTo(locationsDisposable, homeFragment.disposables);
                    return;
                }
            case 1:
                {
                    LocationChooserFragment chooser = (LocationChooserFragment) fragment;
                    int height = ((View) argument).getHeight();
                    Context context = chooser.requireContext();
                    // Top padding is the screen height minus the chooser's height minus the top
                    // offset. For example, 2000 px minus 1200 minus 100 gives 800, so the map
                    // keeps to the area above the sheet.
                    int topPadding = context.getResources().getDisplayMetrics().heightPixels - height
                            - ((Number) chooser.topOffset.getValue()).intValue();
                    MapPadding padding = new MapPadding(topPadding, 0, 13);
                    MapStrategyObserver mapStrategyObserver = chooser.mapStrategyObserver;
                    LocationChooserFragmentArgs args = (LocationChooserFragmentArgs) chooser.args.getValue();
                    mapStrategyObserver.apply(new LocationChooserMapStrategy(args.mode), padding);
                    AbstractLocationChooserBinding binding = chooser.getBinding();
                    VisibleCircleProvider circleProvider = ((MapControllerImpl) chooser.mapControllerMap).visibleCircleProvider;
                    Context mapContext = circleProvider.context;
                    // Half the screen width minus the marker's centre offset. For example, 1080/2
                    // − 40 gives 500, which lines the layout up with the map marker.
                    int centerOffset = mapContext.getResources().getDisplayMetrics().widthPixels / 2 - circleProvider.markerMetrics.centerOffset();
                    LocationChooserBinding bindingImpl = (LocationChooserBinding) binding;
                    bindingImpl.horizontalOffset = centerOffset;
                    // The dirty flag is set while holding the binding's lock, and only then is the
                    // rebind requested, so the new offset is picked up.
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 1L;
                    }
                    bindingImpl.notifyPropertyChanged(35);
                    bindingImpl.requestRebind();
                    // Pending bindings run now, so the sheet's Y position read next already
                    // reflects the new layout.
                    chooser.getBinding().executePendingBindings();
                    chooser.sheetY = chooser.getBinding().sheetContainer.getY();
                    // The sheet slides from slideDistance above its laid-out Y down to that Y,
                    // overshooting a little at the end.
                    ValueAnimator slideAnimator = ValueAnimator.ofFloat(chooser.sheetY - ((Number) chooser.slideDistance.getValue()).intValue(), chooser.sheetY);
                    slideAnimator.addUpdateListener(new LocationChooserFragmentAnimationListener(chooser, 0));
                    slideAnimator.setDuration(((Number) chooser.slideDuration.getValue()).longValue());
                    slideAnimator.setInterpolator(new OvershootInterpolator());
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(chooser.getBinding().sheetContainer.getAlpha(), 1.0F);
                    fadeAnimator.addUpdateListener(new LocationChooserFragmentAnimationListener(chooser, 1));
                    fadeAnimator.setDuration(((Number) chooser.fadeDuration.getValue()).longValue());
                    AnimatorSet set = new AnimatorSet();
                    // Slide and fade start together after a 150 ms delay.
                    set.setStartDelay(150L);
                    set.playTogether(slideAnimator, fadeAnimator);
                    set.start();
                    // The running set is kept so the fragment can reach it later through the
                    // delegated property.
                    chooser.enterAnimation.setValue(set, LocationChooserFragment.DELEGATED_PROPERTIES[0]);
                    chooser.getBinding().locationInput.show();
                    View dismissArea = chooser.getBinding().dismissArea;
                    dismissArea.setOnClickListener(new FragmentClickListener(chooser, 3));
                    LocationSelectionViewModel eventsViewModel = chooser.getViewModel();
                    LocationChooserAction eventAction = new LocationChooserAction(chooser, 6);
                    ConsumerAdapter onEvent = new ConsumerAdapter(3, eventAction);
                    ErrorLoggingAction eventErrorLogger = new ErrorLoggingAction("An error occurred while observing", 14);
                    ConsumerAdapter onEventError = new ConsumerAdapter(3, eventErrorLogger);
                    Disposable eventsDisposable = eventsViewModel.events.subscribe(onEvent, onEventError);
                    DisposableKt.addTo(eventsDisposable, chooser.disposables);
                    LocationSelectionViewModel resultsViewModel = chooser.getViewModel();
                    SelectionMappers.ItemsMapper itemsMapper = SelectionMappers.ITEMS;
                    FunctionAdapter mapFunction = new FunctionAdapter(17, itemsMapper);
                    Observable mappedResults = resultsViewModel.results.map(mapFunction);
                    Observable results = RxExtensions.onMainThread(mappedResults);
                    LocationChooserAction resultAction = new LocationChooserAction(chooser, 9);
                    ConsumerAdapter onResult = new ConsumerAdapter(3, resultAction);
                    ErrorLoggingAction resultErrorLogger = new ErrorLoggingAction("An error occurred while observing", 16);
                    Disposable resultsDisposable = results.subscribe(onResult, new ConsumerAdapter(3, resultErrorLogger));
                    DisposableKt.addTo(resultsDisposable, chooser.disposables);
                    Observable cameraEvents = RxExtensions.onMainThread(((MapControllerImpl) chooser.mapControllerMap).cameraEvents);
                    LocationChooserAction cameraAction = new LocationChooserAction(chooser, 10);
                    ConsumerAdapter onCameraEvent = new ConsumerAdapter(3, cameraAction);
                    ErrorLoggingAction cameraErrorLogger = new ErrorLoggingAction("An error occurred while observing", 17);
                    Disposable cameraDisposable = cameraEvents.subscribe(onCameraEvent, new ConsumerAdapter(3, cameraErrorLogger));
                    DisposableKt.addTo(cameraDisposable, chooser.disposables);
                    Observable headerStates = RxExtensions.onMainThread(chooser.getViewModel().headerState);
                    LocationChooserAction headerAction = new LocationChooserAction(chooser, 0);
                    ConsumerAdapter onHeaderState = new ConsumerAdapter(3, headerAction);
                    ErrorLoggingAction headerErrorLogger = new ErrorLoggingAction("An error occurred while observing", 10);
                    Disposable headerDisposable = headerStates.subscribe(onHeaderState, new ConsumerAdapter(3, headerErrorLogger));
                    CompositeDisposable disposables = chooser.disposables;
                    DisposableKt.addTo(headerDisposable, disposables);
                    Observable listStates = RxExtensions.onMainThread(chooser.getViewModel().listState);
                    LocationChooserAction listAction = new LocationChooserAction(chooser, 1);
                    ConsumerAdapter onListState = new ConsumerAdapter(3, listAction);
                    ErrorLoggingAction listErrorLogger = new ErrorLoggingAction("An error occurred while observing", 11);
                    Disposable listDisposable = listStates.subscribe(onListState, new ConsumerAdapter(3, listErrorLogger));
                    DisposableKt.addTo(listDisposable, disposables);
                    CurrentLocationDelegate currentLocationDelegate = chooser.currentLocationDelegate;
                    MapTargetChangesObserver mapTargetChangesObserver = chooser.mapTargetChangesObserver;
                    // Unlike the home setup, the chooser passes every map target change to the
                    // location delegate unfiltered.
                    Observable locations = currentLocationDelegate.bind(mapTargetChangesObserver.targetChanges());
                    LocationChooserAction locationAction = new LocationChooserAction(chooser, 5);
                    ConsumerAdapter onLocation = new ConsumerAdapter(3, locationAction);
                    ErrorLoggingAction locationErrorLogger = new ErrorLoggingAction("An error occurred while observing", 13);
                    Disposable locationsDisposable = locations.subscribe(onLocation, new ConsumerAdapter(3, locationErrorLogger));
                    DisposableKt.addTo(locationsDisposable, chooser.disposables);
                    return;
                }
            default:
                {
                    SettingsFragment settings = (SettingsFragment) fragment;
                    SettingsBinding binding = settings.getBinding();
                    TransitionGroup transition = new TransitionGroup();
                    BaseTransition slide = new SlideTransition();
                    slide.duration = ((Number) settings.animationDuration.getValue()).longValue();
                    EdgePropagation propagation = new EdgePropagation();
                    // 80 is Gravity.BOTTOM.
                    propagation.side = 80;
                    propagation.propagationSpeed = 2.0F;
                    slide.propagation = propagation;
                    transition.addTransition(slide);
                    BaseTransition fade = new FadeTransition(1);
                    fade.addTarget(settings.getBinding().header.title);
                    // The header title starts fading halfway through the transition.
                    fade.startDelay = ((Number) settings.animationDuration.getValue()).longValue() / 2;
                    transition.addTransition(fade);
                    transition.attachView(settings.getBinding().list);
                    transition.setDuration(((Number) settings.animationDuration.getValue()).longValue());
                    transition.addListener(new SettingsTransitionListener(settings));
                    // The transition has to begin before the items are submitted and the content
                    // shown, so that those changes are what it animates.
                    TransitionRunner.begin(binding.container, transition);
                    SettingsAdapter settingsAdapter = settings.settingsAdapter;
                    settingsAdapter.submitItems((List) argument);
                    settings.setContentVisible(true);
                    return;
                }
        }
    }
}
