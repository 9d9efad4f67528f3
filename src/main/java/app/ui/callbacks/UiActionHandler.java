/*
 * Routes a single Rx Action to one of four setup routines chosen by the integer kind given at
 * construction, casting the stored target to the type that routine needs. Kind 1 does most of a
 * flights screen's view setup: it configures the pager and its bottom-sheet behavior, attaches
 * click listeners, applies saved sheet offsets, subscribes the fragment to view-model streams and
 * launches a lifecycle-bound collector of the UI state flow. The default kind builds a price
 * chart's click and refresh pipelines and adds their disposables to the chart's own. Kind 0
 * invokes a function and kind 2 pushes an animation state; kind 1 reuses kind 0 to run a callback
 * when a completable completes.
 */
package app.ui.callbacks;

import callbacks.ConsumerAction;
import predicates.PredicateAdapter;
import app.analytics.AnalyticsEvent;
import app.chart.ChartBarItem;
import app.chart.HighlightModel;
import app.chart.PriceChartLambda;
import app.flow.lifecycle.RepeatOnLifecycleCollector;
import data.FlightsDataSource;
import app.databinding.ItemPriceBinding;
import app.databinding.FlightSummaryBinding;
import app.databinding.MainBaseBinding;
import app.divider.ScrollHelper;
import app.map.flightinfo.FlightPathPresenter;
import app.flightitem.FlightDetailsAnalytics;
import app.flightitem.FlightsSnapshotsCache;
import app.flights.support.BottomSheetSlideCallback;
import flights.ChartPredicates;
import app.flights.support.PelbeLiaObserver;
import app.flights.support.FlightsClickListener;
import app.flights.support.PelbeLiaStateObserver;
import app.flights.support.PelbeLiaAction;
import app.flights.support.LayoutChangeListener;
import flights.PageChangeListener;
import app.flights.support.StateHandler;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import app.bundle.filter.ErrorLoggingAction;
import app.flights.map.FlightsTab;
import app.flights.map.MapStrategyRouter;
import mappers.FlightsMappers;
import app.map.IndexedMapper;
import app.ui.PresentationMapper;
import kotlin.Pair;
import app.state3.AnimationState;
import app.state3.CombineFunction;
import app.state3.StateCombiner;
import app.map2.MapPadding;
import org.threeten.bp.LocalDate;
import utils.ArrayUtils;
import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.appcompat.widget.z2_2;
import androidx.compose.ui.platform.n_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport;
import com.dravarel.discovery.app.ui.BaseBottomSheetBehavior;
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.pricechart.PriceChart;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.CompletableSubject;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Single Rx Action that dispatches on kind: 0 runs a DatabaseAction, 1 wires up a
 * PelbeLiaFragment's view, 2 marks a LocationChooserFragment animation as not running, and any
 * other value sets up a PriceChart. The target must be of the type that its kind expects, or run
 * throws ClassCastException.
 */
public final class UiActionHandler implements Action {
    /**
     * Object the selected branch acts on; it is cast on every run, so a mismatch with kind only
     * fails when run is called, not at construction.
     */
    public final Object target;
    /**
     * Branch selector: 0, 1 and 2 have their own cases, and every other value, negatives included,
     * falls to the price chart setup.
     */
    public final int kind;

    public UiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case ends in a return or a throw, so no branch falls through into the next.
        int kindValue = this.kind;
        switch (kindValue){
            // Despite the class comment, this branch only invokes the target as a Function0; kind
            // 1 below relies on this to run a PelbeLiaAction when a completable completes.
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                PelbeLiaFragment this$0 = (PelbeLiaFragment) this.target;
                MainBaseBinding binding = this$0.getBinding3();
                // getHeight returns 0 if the notch view has not been laid out yet, so the map
                // padding below may start at zero.
                int height = binding.notchSupport.getHeight();
                MapStrategyRouter mapStrategyObserver = ((PelbeLiaFragment) this.target).mapStrategyObserver;
                // The map strategy observer must already be set; if it is null, control skips to
                // the uninitialized-property throw at the end of this case.
                if (mapStrategyObserver != null) {
                    mapStrategyObserver.switchStrategy(FlightsTab.CHEAP_FLIGHTS, new MapPadding(height, 0, 13));
                    final PelbeLiaFragment this$02 = (PelbeLiaFragment) this.target;
                    MainBaseBinding binding2 = this$02.getBinding3();
                    // The blocking view provider must be installed before the adapter and paging
                    // flags so the pager knows which view can block paging.
                    PelbeLiaAction blockingViewProvider = new PelbeLiaAction(this$02, 0);
                    ViewPagerWithPagingAndNotchSupport pager = binding2.pager;
                    pager.setPagingBlockingViewProvider(blockingViewProvider);
                    pager.setAdapter(this$02.getFlightsAdapter());
                    // Paging is on only with more than one flight item: 1 item gives false, 2 give
                    // true.
                    pager.setPagingEnabled(this$02.getFlightsAdapter().flightItems.size() > 1);
                    // The margin comes from a lazily computed value on the adapter and is unboxed
                    // from Number to int pixels.
                    pager.setPageMargin(((Number) this$02.getFlightsAdapter().pageMarginLazy.getValue()).intValue());
                    pager.addOnPageChangeListener(new PageChangeListener(this$02, 0));
                    // The pivot needs a real width: if the pager is already laid out, pivotX is
                    // set to half its width right now (1081 px gives 540 after integer division);
                    // otherwise a layout listener applies it later.
                    if (ViewCompat.isLaidOut(pager) && !pager.isLayoutRequested()) {
                        pager.setPivotX((float) (pager.getWidth() / 2));
                        pager.setPivotY(0.0f);
                    } else {
                        pager.addOnLayoutChangeListener(new z2_2(pager, 3));
                    }
                    // Looks up the behavior attached to the pager and stores it in the fragment
                    // field, so later fragment code and the branches below read the same instance.
                    FlightsBottomSheetBehavior from = FlightsBottomSheetBehavior.from(this$02.getBinding3().pager);
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    BaseBottomSheetBehavior behavior = (this$02.bottomSheetBehavior = from);
                    from.captureSnackbars = false;
                    // Called with null after the behavior is stored, since it works on the
                    // fragment's bottomSheetBehavior field.
                    this$02.updatePeekHeight(null);
                    BaseBottomSheetBehavior sheetBehavior = this$02.bottomSheetBehavior;
                    // The field was just assigned and should be non-null here; the else path at
                    // the end of this block throws the uninitialized-property error.
                    if (sheetBehavior != null) {
                        sheetBehavior.slideCallback = new BottomSheetSlideCallback(this$02, 0);
                        // Left and right map buttons share FlightsClickListener, told apart by
                        // kinds 0 and 1; buttons further down use kinds 2 to 6.
                        this$02.getContainerOnMap().leftButton.setOnClickListener(new FlightsClickListener(this$02, 0));
                        this$02.getContainerOnMap().rightButton.setOnClickListener(new FlightsClickListener(this$02, 1));
                        final ItemPriceBinding containerError = this$02.getBinding3().containerError;
                        Intrinsics.checkNotNullExpressionValue(containerError, "containerError");
                        // The error container binding is cast to its concrete FlightSummaryBinding
                        // class so the handler can be written into its variable field directly.
                        StateHandler stateHandler = new StateHandler(this$02);
                        // Stores the handler, marks it dirty and schedules a rebind of the included layout
                        FlightSummaryBinding containerErrorImpl = (FlightSummaryBinding) containerError;
                        containerErrorImpl.mItemState = stateHandler;
                        synchronized (containerErrorImpl) {
                            containerErrorImpl.dirtyFlags |= 2L;
                        }
                        containerErrorImpl.c(4);
                        containerErrorImpl.o();
                        // When savedFlag is set, the pager and content frame are shifted down to
                        // match the sheet: translationY is -1 if the sheet is hidden, else the
                        // peek height (a peek of 240 px gives 240f).
                        if (this$02.savedFlag) {
                            MainBaseBinding binding3 = this$02.getBinding3();
                            BaseBottomSheetBehavior pagerBehavior = this$02.bottomSheetBehavior;
                            if (pagerBehavior != null) {
                                // The ternary boxes into an Integer before unboxing for the float
                                // conversion; either branch yields a pixel offset.
                                Integer intOrNull = pagerBehavior.isHidden ? -1 : pagerBehavior.peekHeight;
                                binding3.pager.setTranslationY((float) intOrNull.intValue());
                                MainBaseBinding binding4 = this$02.getBinding3();
                                BaseBottomSheetBehavior frameBehavior = this$02.bottomSheetBehavior;
                                if (frameBehavior != null) {
                                    Integer intOrNull2 = frameBehavior.isHidden ? -1 : frameBehavior.peekHeight;
                                    binding4.contentFrame.setTranslationY((float) intOrNull2.intValue());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                throw null;
                            }
                        }
                        MainBaseBinding binding5 = this$02.getBinding3();
                        FlightsClickListener primaryListener = new FlightsClickListener(this$02, 2);
                        binding5.primaryButton.setOnClickListener(primaryListener);
                        MainBaseBinding binding6 = this$02.getBinding3();
                        FlightsClickListener secondaryListener = new FlightsClickListener(this$02, 3);
                        binding6.secondaryButton.setOnClickListener(secondaryListener);
                        MainBaseBinding binding7 = this$02.getBinding3();
                        FlightsClickListener closeListener = new FlightsClickListener(this$02, 4);
                        binding7.closeButton.setOnClickListener(closeListener);
                        MainBaseBinding binding8 = this$02.getBinding3();
                        FlightsClickListener menuListener = new FlightsClickListener(this$02, 5);
                        binding8.menuButton.setOnClickListener(menuListener);
                        PelbeLiaFragment this$03 = (PelbeLiaFragment) this.target;
                        // A null value leaves both buttons untouched; a non-null value is copied
                        // to the close and secondary buttons' activated state and written back
                        // unchanged.
                        Boolean isSelected = this$03.getHadRecommendations();
                        if (isSelected != null) {
                            boolean activated = isSelected.booleanValue();
                            this$03.getBinding3().closeButton.setActivated(activated);
                            this$03.getBinding3().secondaryButton.setActivated(activated);
                            this$03.setHadRecommendations(Boolean.valueOf(activated));
                        }
                        BaseBottomSheetBehavior stateBehavior = this$03.bottomSheetBehavior;
                        if (stateBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        // Only when the sheet's state equals 3 does the spacer become visible with
                        // alpha equal to the stored slide offset and the pager get its transform
                        // for that offset.
                        if (stateBehavior.state == 3) {
                            View bottomSpacer = this$03.getBinding3().bottomSpacer;
                            Intrinsics.checkNotNull(bottomSpacer);
                            bottomSpacer.setVisibility(0);
                            bottomSpacer.setAlpha(this$03.slideOffset);
                            ViewPagerWithPagingAndNotchSupport expandedPager = this$03.getBinding3().pager;
                            Intrinsics.checkNotNull(expandedPager);
                            // The same laid-out check as above: apply the transform now, or defer
                            // it to a layout listener that receives the pager.
                            if (ViewCompat.isLaidOut(expandedPager) && !expandedPager.isLayoutRequested()) {
                                PelbeLiaFragment.applyPagerTransform(this$03, expandedPager, this$03.slideOffset);
                            } else {
                                expandedPager.addOnLayoutChangeListener(new LayoutChangeListener(this$03, expandedPager));
                            }
                        }
                        PelbeLiaFragment this$04 = (PelbeLiaFragment) this.target;
                        PelbeLiaObserver observer = new PelbeLiaObserver(this$04, 1);
                        // Every subscription goes through subscribeLogged on the fragment; the
                        // streams below are observed on the main thread, except the flight info
                        // subject and the events subject, which deliver on whatever thread emits
                        // them.
                        this$04.subscribeLogged(((FlightPathPresenter) this$04.getFlightInfoMapController()).subject, observer);
                        this$04.subscribeLogged(extensions.ArrayUtils.observeOnMain(this$04.getViewModel().routeState), new PelbeLiaObserver(this$04, 6));
                        this$04.subscribeLogged(extensions.ArrayUtils.observeOnMain(this$04.getViewModel().resultsSubject), new PelbeLiaObserver(this$04, 2));
                        FlightsViewModel viewModel = this$04.getViewModel();
                        // combineLatest stays silent until both the data source updates and the
                        // results subject have emitted once, then emits a pair on each new value
                        // from either.
                        Observable combined = Observables.INSTANCE.combineLatest(((FlightsDataSource) viewModel.dataSource).updates, viewModel.resultsSubject);
                        Observable mapped = combined.map(new IndexedMapper(11, FlightsMappers.combinedMapper));
                        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
                        this$04.subscribeLogged(extensions.ArrayUtils.observeOnMain(mapped.hide()), new PelbeLiaObserver(this$04, 5));
                        // Consecutive equal loading values are dropped, so true, true, false
                        // reaches the observer as true, false.
                        Observable obsLoading = this$04.getViewModel().loading.distinctUntilChanged();
                        Intrinsics.checkNotNullExpressionValue(obsLoading, "distinctUntilChanged(...)");
                        this$04.subscribeLogged(extensions.ArrayUtils.observeOnMain(obsLoading), new PelbeLiaObserver(this$04, 4));
                        // The strategy is mapped, moved to the main thread and only then
                        // de-duplicated, so repeated identical strategies do not re-trigger the
                        // observer.
                        Observable strategy = this$04.getViewModel().requestedStrategy.map(new IndexedMapper(11, PresentationMapper.MAP_FLIGHTS_STRATEGY));
                        Intrinsics.checkNotNullExpressionValue(strategy, "map(...)");
                        Observable distinctStrategy = extensions.ArrayUtils.observeOnMain(strategy).distinctUntilChanged();
                        Intrinsics.checkNotNullExpressionValue(distinctStrategy, "distinctUntilChanged(...)");
                        this$04.subscribeLogged(distinctStrategy, new PelbeLiaObserver(this$04, 3));
                        this$04.subscribeLogged(this$04.getViewModel().eventsSubject, new PelbeLiaObserver(this$04, 8));
                        this$04.subscribeLogged(extensions.ArrayUtils.observeOnMain(this$04.getViewModel().searchSubject), new PelbeLiaObserver(this$04, 0));
                        // fragmentHidden works as a once-only guard here: after subscribing it is
                        // set to true, so later runs skip this block.
                        if (!this$04.fragmentHidden) {
                            // The subject must already exist; if it is null, an
                            // uninitialized-property error is thrown.
                            CompletableSubject completableSubject = this$04.snapshotCapturedSubject;
                            if (completableSubject != null) {
                                PelbeLiaAction action = new PelbeLiaAction(this$04, 1);
                                Completable completable = completableSubject.hide();
                                // The callback is wrapped in a kind 0 handler, so on completion
                                // this same class invokes the PelbeLiaAction as a Function0.
                                UiActionHandler completeAction = new UiActionHandler(action, 0);
                                ErrorLoggingAction errorLogger = new ErrorLoggingAction("An error occurred while observing", 2);
                                Disposable disposable = completable.subscribe(completeAction, new ConsumerAction(0, errorLogger));
                                Intrinsics.checkNotNullExpressionValue(disposable, "subscribeLogError");
                                // Added to the fragment's disposables so the subscription ends
                                // when they are cleared.
                                DisposableKt.addTo(disposable, this$04.getDisposables());
                                this$04.fragmentHidden = true;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("headerInflatedSubject");
                                throw null;
                            }
                        }
                        PelbeLiaFragment this$05 = (PelbeLiaFragment) this.target;
                        // Analytics fire only for a fresh start (savedFlag false) with at least
                        // one flight item; both the analytics helper and the snapshot cache must
                        // then be set, or an uninitialized-property error is thrown.
                        if (!this$05.savedFlag && !((Collection) this$05.getFlightsAdapter().flightItems).isEmpty()) {
                            FlightDetailsAnalytics analytics = this$05.flightDetailsAnalytics;
                            if (analytics != null) {
                                FlightsSnapshotsCache snapshotsCache = this$05.flightsSnapshotsCache;
                                if (snapshotsCache != null) {
                                    // A non-empty cache counts as a hit and an empty one as a
                                    // miss; each event has no parameters.
                                    if ((snapshotsCache.cache.size() != 0 ? 1 : 0) != 0) {
                                        Pair[] params = new Pair[0];
                                        analytics.track(new AnalyticsEvent("fd_snapshots_cache_hit", params));
                                    } else {
                                        Pair[] params = new Pair[0];
                                        analytics.track(new AnalyticsEvent("fd_snapshots_cache_miss", params));
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("flightsSnapshotsCache");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("flightDetailsAnalytics");
                                throw null;
                            }
                        }
                        // Cleared after use, so the translation restore and the analytics skip
                        // above only apply to the run right after the flag was set.
                        this$05.savedFlag = false;
                        PelbeLiaFragment this$06 = (PelbeLiaFragment) this.target;
                        this$06.getContainerOnMap().footer.footerButton.setOnClickListener(new FlightsClickListener(this$06, 6));
                        // Collection is tied to the view lifecycle owner and the STARTED state
                        // instead of the fragment's own lifecycle.
                        StateFlow flow = this$06.getViewModel().getUiStateFlow();
                        PelbeLiaStateObserver stateCollector = new PelbeLiaStateObserver(this$06);
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        Intrinsics.checkNotNullParameter(flow, "$receiver");
                        Intrinsics.checkNotNullParameter(state, "state");
                        LifecycleOwner lifecycleOwner = this$06.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
                        // The lifecycle's own coroutine scope, created once per lifecycle.
                        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
                        // The collector gets the fragment, the state, the flow and the state
                        // observer; the null is its final argument.
                        RepeatOnLifecycleCollector repeatCollector = new RepeatOnLifecycleCollector(this$06, state, flow, stateCollector, null);
                        ArrayUtils.launchIn(scope, null, null, repeatCollector, 3);
                        return;
                    }
                // Reached only if bottomSheetBehavior is null just after being assigned.
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
                }
                // Reached when mapStrategyObserver was null at the start of this case.
                Intrinsics.throwUninitializedPropertyAccessException("mapStrategyObserver");
                throw null;
            case 2:
                ((LocationChooserFragment) this.target).stateSubject.onNext(AnimationState.NOT_RUNNING);
                return;
            default:
                PriceChart this$07 = (PriceChart) this.target;
                // Casting null succeeds, so this check is the point where a null chart target
                // fails.
                Objects.requireNonNull(this$07);
                // Seed of the scan: (-1, -1) is the state before any click; RxJava's scan also
                // emits the seed first, before any click arrives.
                HighlightModel initial = new HighlightModel(-1, -1);
                StateCombiner combiner = new StateCombiner(n_2.g, 1);
                // Each click from chartClickSubject is folded into the previous HighlightModel by
                // the combiner, and scanPredicate decides which folded states reach the highlight
                // consumer.
                Observable scan = this$07.chartClickSubject.scan(initial, combiner);
                ChartPredicates scanPredicate = ChartPredicates.scanPredicate;
                Observable filtered = scan.filter(new PredicateAdapter(16, scanPredicate));
                Intrinsics.checkNotNullExpressionValue(filtered, "filter(...)");
                PriceChartLambda highlightConsumer = new PriceChartLambda(this$07, 0);
                ErrorLoggingAction highlightErrorLogger = new ErrorLoggingAction("An error occurred while observing", 24);
                Disposable disposable = filtered.subscribe(new ConsumerAction(6, highlightConsumer), new ConsumerAction(6, highlightErrorLogger));
                Intrinsics.checkNotNullExpressionValue(disposable, "errorMessage: String = D…ber.e(it, errorMessage) }");
                DisposableKt.addTo(disposable, this$07.disposables);
                // With a selected date, the first bar whose item date equals it is found by a
                // linear scan; with no match the bar is null and indexOf gives -1.
                LocalDate selectedDate = this$07.getSelectedDate();
                if (selectedDate != null) {
                    List list = this$07.adapter.items;
                    Object selectedItem = null;
                    for (Object item : list) {
                        if (Intrinsics.areEqual(((ChartBarItem) item).item.getDate(), selectedDate)) {
                            selectedItem = item;
                            break;
                        }
                    }
                    ChartBarItem selectedBar = (ChartBarItem) selectedItem;
                    Intrinsics.checkNotNullParameter(list, "<this>");
                    int index = list.indexOf(selectedBar);
                    ScrollHelper barDecoration = this$07.barDecoration;
                    // Passing false and then true for the same index clears the selection first
                    // and then sets it again.
                    barDecoration.setItemSelected(index, false);
                    barDecoration.setItemSelected(index, true);
                }
                Observables observables = Observables.INSTANCE;
                CombineFunction combineFunction = new CombineFunction(2);
                // combineLatest waits for both refreshSubject and chartClickSubject to emit once,
                // then pairs their latest values on every later emission.
                Observable observable = Observable.combineLatest(this$07.refreshSubject, this$07.chartClickSubject, combineFunction);
                Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                PriceChartLambda refreshFilter = new PriceChartLambda(this$07, 3);
                // The pair passes the chart's refresh filter, is mapped by the chart mapper, then
                // must pass mapPredicate.
                Observable refreshed = observable.filter(new PredicateAdapter(18, refreshFilter));
                PriceChartLambda mapper = new PriceChartLambda(this$07, 4);
                Observable observable2 = refreshed.map(new IndexedMapper(9, mapper));
                ChartPredicates mapPredicate = ChartPredicates.mapPredicate;
                // throttleFirst keeps the first item of each 200 ms window: items at 0, 50 and 250
                // ms let through those at 0 and 250.
                Observable observable3 = observable2.filter(new PredicateAdapter(19, mapPredicate)).throttleFirst(200, TimeUnit.MILLISECONDS);
                Intrinsics.checkNotNullExpressionValue(observable3, "throttleFirst(...)");
                PriceChartLambda selectionConsumer = new PriceChartLambda(this$07, 2);
                // The selection consumer touches views, so delivery is moved to the main thread
                // after the throttle.
                Observable mainObservable = extensions.ArrayUtils.observeOnMain(observable3);
                ErrorLoggingAction selectionErrorLogger = new ErrorLoggingAction("An error occurred while observing", 27);
                Disposable disposable2 = mainObservable.subscribe(new ConsumerAction(6, selectionConsumer), new ConsumerAction(6, selectionErrorLogger));
                Intrinsics.checkNotNullExpressionValue(disposable2, "errorMessage: String = D…ber.e(it, errorMessage) }");
                // Both chart subscriptions join the chart's disposables and end when those are
                // disposed.
                DisposableKt.addTo(disposable2, this$07.disposables);
                return;
        }
    }
}
