/*
 * Presents one flight item through two calendar view models, outbound and inbound. Their state,
 * selected-date, error and loading subjects are merged pairwise into four observables, all built
 * once in the constructor. The date getters prefer what a calendar currently has selected and fall
 * back to the item's own dates, then to today for the inbound side. The last bookable date is
 * fetched lazily and cached, and the strategy hash is taken at construction. Clearing this view
 * model clears both calendars first.
 */
package app.flightitem;

import com.dravarel.discovery.entity.JourneyType;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import app.analytics2.FlightsStrategyProvider;
import app.flights.support.FlightItem;
import app.flights.support.FlightSearchCriteria;
import app.flights.support.JourneyLeg;
import app.flights.support.OneWayFlightDeal;
import app.flights.support.ReturnFlightDeal;
import app.settings4.GetLastAvailableFlightDate;
import app.miretor.SettingsModelProvider;
import app.ui.BaseViewModel;
import io.reactivex.Observable;
import lambdas.FragmentLambda;
import rx.RecreatingSubject;
import rxfunctions.FunctionAdapter;
import util.ArrayUtils;
import wc.d_2;
import kotlin.NoWhenBranchMatchedException;

public final class FlightDetailsViewModel extends BaseViewModel {
    public final FlightItem flightDetailsItem;
    public final SettingsModelProvider currentSettingsModelProvider;
    public final FlightCalendarViewModel outboundFlightsPerDayViewModel;
    public final FlightCalendarViewModel inboundFlightsPerDayViewModel;
    public final FlightDetailsAnalytics flightDetailsAnalytics;
    public final FlightsStrategyProvider currentFlightsStrategyProvider;
    /**
     * Wraps getLastAvailableFlightDate without calling it; the value is produced on demand in
     * getLastBookableDate.
     */
    public final kotlin.Lazy lastAvailableDate;
    /**
     * Captured once from the strategy current at construction; later strategy changes leave it
     * unchanged.
     */
    public final int flightsStrategyHashcode;
    public final Observable flightsDayEvents;
    public final Observable flightsDayErrors;
    public final Observable flightsDayLoading;
    public final Observable flightsDayUpdates;
    public final RecreatingSubject subscriptions;

    public FlightDetailsViewModel(FlightItem flightDetailsItem, GetLastAvailableFlightDate getLastAvailableFlightDate, SettingsModelProvider currentSettingsModelProvider, FlightCalendarViewModel outboundFlightsPerDayViewModel, FlightCalendarViewModel inboundFlightsPerDayViewModel, FlightDetailsAnalytics flightDetailsAnalytics, FlightsStrategyProvider currentFlightsStrategyProvider) {
        d_2.m(flightDetailsItem, "flightDetailsItem");
        d_2.m(getLastAvailableFlightDate, "getLastAvailableFlightDate");
        d_2.m(currentSettingsModelProvider, "currentSettingsModelProvider");
        d_2.m(outboundFlightsPerDayViewModel, "outboundFlightsPerDayViewModel");
        d_2.m(inboundFlightsPerDayViewModel, "inboundFlightsPerDayViewModel");
        d_2.m(flightDetailsAnalytics, "flightDetailsAnalytics");
        d_2.m(currentFlightsStrategyProvider, "currentFlightsStrategyProvider");
        this.flightDetailsItem = flightDetailsItem;
        this.currentSettingsModelProvider = currentSettingsModelProvider;
        this.outboundFlightsPerDayViewModel = outboundFlightsPerDayViewModel;
        this.inboundFlightsPerDayViewModel = inboundFlightsPerDayViewModel;
        this.flightDetailsAnalytics = flightDetailsAnalytics;
        this.currentFlightsStrategyProvider = currentFlightsStrategyProvider;
        this.lastAvailableDate = kotlin.LazyKt.lazy(new FlightItemProvider(getLastAvailableFlightDate, 0));
        // The provider must be a FlightsViewModel at run time, or this cast throws
        // ClassCastException and the view model is never built.
        this.flightsStrategyHashcode = ((FlightsViewModel) currentFlightsStrategyProvider).getCurrentStrategy().hashCode();
        // Each calendar's stream is mapped by its own function before merging, because the merged
        // stream no longer shows which calendar emitted. Observable.merge passes items on in
        // arrival order, completes only after both sources complete, and ends on the first error
        // from either.
        Observable mapObservable = ArrayUtils.toObservable(outboundFlightsPerDayViewModel.stateSubject);
        FragmentLambda priceModel = FragmentLambda.outboundModel;
        Observable mapper = mapObservable.map(new FunctionAdapter(10, priceModel));
        Observable mapObservable1 = ArrayUtils.toObservable(inboundFlightsPerDayViewModel.stateSubject);
        FragmentLambda fragmentLambda1 = FragmentLambda.inboundModel;
        Observable merge = Observable.merge(mapper, mapObservable1.map(new FunctionAdapter(11, fragmentLambda1)));
        d_2.k(merge, "merge(...)");
        this.flightsDayEvents = merge;
        // flightsDayErrors gets the selected-date events of both calendars, each mapped by its own
        // leg function.
        Observable mapObservable2 = ArrayUtils.toObservable(outboundFlightsPerDayViewModel.selectedDateSubject);
        FragmentLambda fragmentLambda4 = FragmentLambda.outboundLeg;
        Observable mapper2 = mapObservable2.map(new FunctionAdapter(12, fragmentLambda4));
        Observable mapObservable3 = ArrayUtils.toObservable(inboundFlightsPerDayViewModel.selectedDateSubject);
        FragmentLambda fragmentLambda2 = FragmentLambda.inboundLeg;
        Observable merge2 = Observable.merge(mapper2, mapObservable3.map(new FunctionAdapter(13, fragmentLambda2)));
        d_2.k(merge2, "merge(...)");
        this.flightsDayErrors = merge2;
        // flightsDayLoading gets both calendars' error events, each mapped by its own journey
        // function.
        Observable mapObservable4 = ArrayUtils.toObservable(outboundFlightsPerDayViewModel.errorSubject);
        FragmentLambda fragmentLambda3 = FragmentLambda.outboundJourney;
        Observable mapper3 = mapObservable4.map(new FunctionAdapter(14, fragmentLambda3));
        Observable mapObservable5 = ArrayUtils.toObservable(inboundFlightsPerDayViewModel.errorSubject);
        FragmentLambda fragmentLambda6 = FragmentLambda.inboundJourney;
        Observable merge3 = Observable.merge(mapper3, mapObservable5.map(new FunctionAdapter(15, fragmentLambda6)));
        d_2.k(merge3, "merge(...)");
        this.flightsDayLoading = merge3;
        // flightsDayUpdates merges the two loading streams without mapping, so its items don't
        // show which calendar they came from.
        Observable merge4 = Observable.merge(ArrayUtils.toObservable(outboundFlightsPerDayViewModel.loadingSubject), ArrayUtils.toObservable(inboundFlightsPerDayViewModel.loadingSubject));
        d_2.k(merge4, "merge(...)");
        this.flightsDayUpdates = merge4;
        this.subscriptions = app.sync2.Clock.createSubject();
        // Runs last so that, if the initializer acts at once, every field above is already
        // assigned.
        runInitializer(new androidx.compose.ui.platform.f_2(this, 16));
    }

    @Override
    public final void onCleared() {
        // Both calendars are cleared together with this view model, so they must not be shared
        // with an owner that outlives it.
        this.outboundFlightsPerDayViewModel.onCleared();
        this.inboundFlightsPerDayViewModel.onCleared();
        super.onCleared();
    }

    /**
     * Picks a date in this order: the inbound leg's search departure date, then the item's last
     * available date, then org.threeten.bp.LocalDate.x(). Each step is used only when the one before it yields null.
     */
    public final org.threeten.bp.LocalDate getFlightSummary() {
        // Unlike getCurrentOutboundDate, this tolerates a selected leg whose search criteria are
        // null and falls through to the next source.
        JourneyLeg searchPriceModel = this.inboundFlightsPerDayViewModel.getPriceModel();
        org.threeten.bp.LocalDate departureDate = null;
        if (searchPriceModel != null) {
            FlightSearchCriteria flightSearch = searchPriceModel.getFlightDate();
            if (flightSearch != null) {
                departureDate = flightSearch.date;
            }
        }
        if (departureDate != null) {
            return departureDate;
        }
        org.threeten.bp.LocalDate localDate2 = this.flightDetailsItem.inboundDepartureDate();
        // LocalDate.now() reads the system clock in the default time zone, so this final fallback
        // depends on the day it is called.
        return localDate2 == null ? org.threeten.bp.LocalDate.now() : localDate2;
    }

    public final String getDestinationName() {
        FlightItem flightItem = this.flightDetailsItem;
        // Only one-way and return deals are handled, both reading the description from their
        // wrapped deal; any other FlightItem subtype throws NoWhenBranchMatchedException.
        if (flightItem instanceof OneWayFlightDeal) {
            return ((OneWayFlightDeal) flightItem).deal.getDestinationDescription();
        }
        if (flightItem instanceof ReturnFlightDeal) {
            return ((ReturnFlightDeal) flightItem).deal.getDestinationDescription();
        }
        throw new NoWhenBranchMatchedException();
    }

    /** The last day a flight can be booked. */
    public final org.threeten.bp.LocalDate getLastBookableDate() {
        // The first call runs the lazy initializer; later calls return the cached value.
        return (org.threeten.bp.LocalDate) this.lastAvailableDate.getValue();
    }

    /** The outbound day chosen on the chart, or the deal's own. */
    public final org.threeten.bp.LocalDate getCurrentOutboundDate() {
        JourneyLeg outbound = getOutboundPriceModel();
        // A selected outbound leg wins; with none, the deal's departure date is converted with
        // toLocalDate().
        return outbound != null ? outbound.getFlightDate().date : this.flightDetailsItem.getDepartureDate().toLocalDate();
    }

    public final JourneyLeg getOutboundPriceModel() {
        return this.outboundFlightsPerDayViewModel.getPriceModel();
    }

    public final FlightCalendarViewModel getFlightsPerDayViewModel(JourneyType journeyType) {
        // OUTBOUND yields the outbound calendar and INBOUND the inbound one; a null journeyType
        // makes the switch throw NullPointerException.
        switch (journeyType) {
            case OUTBOUND: {
                FlightCalendarViewModel flightCalendarViewModel = this.outboundFlightsPerDayViewModel;
                return flightCalendarViewModel;
            }
            case INBOUND: {
                FlightCalendarViewModel flightCalendarViewModel1 = this.inboundFlightsPerDayViewModel;
                return flightCalendarViewModel1;
            }    
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
