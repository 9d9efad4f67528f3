/*
 * Runs the flight search flow: navigate() folds SettingsAccepted and SearchCompleted actions into
 * searchModel through copySearchModel, then sends the navigator to a recommendation step, a normal
 * search or the settings screen. A last-opened timestamp, written after a normal search through
 * one preferences holder and read under the same key through the other, decides with a 30-day
 * window whether the flow is shown and whether a selection counts as complete. The constructor
 * also subscribes to home deep links.
 */
package app.nav.flights;

import app.airportdata.DateAwarePreferences;
import app.analytics.AnalyticsEvent;
import kotlin.NoWhenBranchMatchedException;
import binding.BindingAdapters;
import checks.Checks;
import com.dravarel.discovery.app.deeplink.AppDeepLink;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.entity.search.NullableSearchModel;
import com.dravarel.discovery.entity.search.SearchModel;
import com.dravarel.discovery.entity.search.SearchModelKt;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import app.ui.calendar.FunctionConsumer;
import errors.ErrorHandlers;
import org.threeten.bp.format.DateTimeFormatter;
import functions.ClassFilterFunction;
import io.reactivex.Observable;
import logging.Logger;
import app.map.IndexedMapper;
import predicates.PredicateAdapter;
import app.rx.ConsumableSubjectMapper;
import rx.DeepLinkSubject;
import app.settings4.SearchSettingsProvider;
import app.flights.support.Settings2;
import kotlin.Pair;
import app.support.ResultKt;
import org.threeten.bp.Clock;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import routeselection.CompositeTracker;
import kotlin.collections.MapsKt;
import bd.ExtensionsKt;

import java.util.Map;

public final class FlowCoordinator {
    public final Navigator navigator;
    /**
     * Preferences holder that submitSearch writes with the time of the last submitted normal
     * search.
     */
    public final DateAwarePreferences updateLastFlowCompletedDate;
    /**
     * Preferences holder that isLastOpenedRecently reads, under the same key submitSearch writes.
     */
    public final DateAwarePreferences hasUserCompletedFirstFlow;
    public final CompositeTracker analytics;
    public final SearchSettingsProvider currentSettingsModel;

    /**
     * Selection built up during the flow; null when no flow is in progress, and cleared after a
     * normal search is submitted.
     */
    public NullableSearchModel searchModel;

    /**
     * Besides storing its dependencies, the constructor subscribes to deep links at once, so the
     * coordinator reacts to a home deep link from the moment it exists.
     */
    public FlowCoordinator(Navigator navigator, DateAwarePreferences updateLastFlowCompletedDate, DateAwarePreferences hasUserCompletedFirstFlow, CompositeTracker analytics, SearchSettingsProvider getCurrentSettingsModel, DeepLinkSubject deepLinkSubject) {
        Checks.checkNotNullParameter(navigator, "navigator");
        Checks.checkNotNullParameter(updateLastFlowCompletedDate, "updateLastFlowCompletedDate");
        Checks.checkNotNullParameter(hasUserCompletedFirstFlow, "hasUserCompletedFirstFlow");
        Checks.checkNotNullParameter(analytics, "analytics");
        Checks.checkNotNullParameter(getCurrentSettingsModel, "getCurrentSettingsModel");
        Checks.checkNotNullParameter(deepLinkSubject, "deepLinkSubject");
        this.navigator = navigator;
        this.updateLastFlowCompletedDate = updateLastFlowCompletedDate;
        this.hasUserCompletedFirstFlow = hasUserCompletedFirstFlow;
        this.analytics = analytics;
        this.currentSettingsModel = getCurrentSettingsModel;

        // Listen for home deep links, consume them and hand them to this coordinator
        ClassFilterFunction isHomeDeepLink = new ClassFilterFunction(10, deepLinkSubject, AppDeepLink.Home.class);
        PredicateAdapter homeFilter = new PredicateAdapter(22, isHomeDeepLink);
        Observable filtered = deepLinkSubject.deepLinks.filter(homeFilter);
        ConsumableSubjectMapper mapper = new ConsumableSubjectMapper(deepLinkSubject, 0);
        Observable mapped = filtered.map(new IndexedMapper(11, mapper));
        Checks.checkNotNullExpressionValue(mapped, "map(...)");
        ConsumableSubjectMapper consumer = new ConsumableSubjectMapper(deepLinkSubject, 1);
        Observable consumed = mapped.doOnNext(new FunctionConsumer(15, consumer));
        Checks.checkNotNullExpressionValue(consumed, "doOnNext(...)");
        Observable result = ExtensionsKt.ioToMain(consumed);
        SearchDeepLinkLambda handler = new SearchDeepLinkLambda(this);
        ConsumerAdapter onNext = new ConsumerAdapter(4, handler);
        ErrorHandlers logError = ErrorHandlers.LOG_ERROR;
        result.subscribe(onNext, new ConsumerAdapter(5, logError));
    }

    /**
     * True when there is no recent last-opened date or a selection is in progress; right after a
     * normal search it is false, since the date is fresh and searchModel was cleared.
     */
    public final boolean shouldShowFlow() {
        return !isLastOpenedRecently() || searchModel != null;
    }

    /**
     * Parses the stored last-opened date and reports whether it lies inside the last 30 days in
     * UTC; a missing, blank or unparseable value gives false.
     */
    public final boolean isLastOpenedRecently() {
        DateAwarePreferences firstFlowChecker = hasUserCompletedFirstFlow;
        Object result;
        try {
            String lastOpened = firstFlowChecker.preferences.getString("KEY_LAST_OPENED_DATE", "");
            if (lastOpened == null || kotlin.text.StringsKt.isBlank(lastOpened)) {
                lastOpened = null;
            }
            if (lastOpened != null) {
                // Same pattern and UTC clock as the write in submitSearch, so a stored value
                // parses back.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                result = formatter.parse(lastOpened, LocalDateTime.FROM);
                Checks.checkNotNullExpressionValue(result, "parse(...)");
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            result = Checks.createFailure(throwable);
        }

        // A stored date that cannot be parsed is logged and treated as missing
        Throwable error = ResultKt.exceptionOrNull(result);
        boolean recent = false;
        if (error != null) {
            Logger.INSTANCE.logError(error, "An error occurred while decoding last opened date");
        }
        // Any failure from the try block becomes a null date, so an error never counts as recent.
        LocalDateTime lastOpenedDate = (LocalDateTime) (!(result instanceof kotlin.Result.Failure) ? result : null);
        if (lastOpenedDate != null) {
            // The window is strict: a date stored 29 days ago is after now minus 30 days and
            // counts as recent, one stored exactly 30 days ago does not.
            recent = LocalDateTime.now(Clock.system(ZoneOffset.UTC)).minusDays(30L).isBefore(lastOpenedDate);
        }
        return recent;
    }

    /**
     * Entry point for flow actions; any action type other than SettingsAccepted, SearchCompleted
     * or Idle throws NoWhenBranchMatchedException.
     */
    public final void navigate(BindingAdapters action) {
        if (action instanceof SettingsAccepted) {
            SettingsModel settingsModel = ((SettingsAccepted) action).settingsModel;
            if (shouldShowFlow()) {
                // Mask 3 keeps the current origin and destination and replaces only the settings;
                // with no model yet, the result has null locations and the new settings.
                searchModel = copySearchModel(this, searchModel, null, null, settingsModel, 3);
                // A selection is complete only when the date is not recent, so a flow shown merely
                // because a model exists takes the else branch, which needs the navigator to be an
                // EventBus or the cast throws ClassCastException.
                if (hasCompleteSearchSelection()) {
                    submitSearch(settingsModel);
                } else {
                    ((EventBus) navigator).postEnabled(false);
                }
            } else {
                // With a recent date and no model in progress the flow is skipped and the settings
                // go straight into a search navigation event.
                navigator.navigate(new SearchNavigationEvent(new Settings2(settingsModel)));
            }
        } else if (action instanceof SearchCompleted) {
            // Mask 4 takes origin and destination from the action and keeps whatever settings the
            // current model already had.
            searchModel = copySearchModel(this, searchModel, ((SearchCompleted) action).originSelection, ((SearchCompleted) action).destinationSelection, null, 4);
            SettingsModel savedSettings = currentSettingsModel.loadSearchModel();
            // Saved settings are filled in only when the date is recent and the model still lacks
            // settings; otherwise missing settings lead to the settings screen below.
            if (isLastOpenedRecently() && (searchModel == null ? null : searchModel.getSettingsModel()) == null) {
                searchModel = copySearchModel(this, searchModel, null, null, savedSettings, 3);
            }
            if ((searchModel == null ? null : searchModel.getSettingsModel()) == null) {
                showSettings();
            } else {
                // Submits with the settings held in the model.
                submitSearch(searchModel.getSettingsModel());
            }
        } else if (Checks.areEqual(action, Idle.INSTANCE)) {
            // Idle always opens the settings screen, seeded from the model or the saved settings.
            showSettings();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses between the recommendation step and a normal search; the settingsModel argument is
     * used only for the recommendation step, while a normal search is built from searchModel
     * alone.
     */
    public final void submitSearch(SettingsModel settingsModel) {
        LocationSelection destinationSelection = searchModel != null ? searchModel.getDestinationSelection() : null;
        LocationSelection.RegionSelection regionDestinationSelection = destinationSelection instanceof LocationSelection.RegionSelection ? (LocationSelection.RegionSelection) destinationSelection : null;
        LocationSelection originSelection = searchModel != null ? searchModel.getOriginSelection() : null;
        boolean regionDestinationSelectedRecommendationDependant = false;
        // Only a region destination flagged as recommendation dependant is considered, and it
        // needs the recommendation step when its description is null or empty.
        if (regionDestinationSelection != null && LocationSelectionKt.isRecommendationDependantDestination(regionDestinationSelection)) {
            String destinationDescription = LocationSelectionKt.getDestinationDescription(regionDestinationSelection);
            regionDestinationSelectedRecommendationDependant = destinationDescription == null || destinationDescription.length() == 0;
        }
        // Without an origin the recommendation step is skipped and a normal search is attempted
        // instead.
        if (regionDestinationSelectedRecommendationDependant && originSelection != null) {
            navigator.navigate(new RecommendationAction(new RecommendationFlowModel.WithEditableRegionSelection(originSelection, settingsModel, new RegionSelectionRecommendationModel.WithEditableDestinationDescription(regionDestinationSelection.getRegionId(), regionDestinationSelection.getName(), null))));
        } else {
            NullableSearchModel currentSearchModel = searchModel;
            if (currentSearchModel != null) {
                // If the partial model cannot become a full SearchModel, nothing is sent and
                // searchModel stays as it was.
                SearchModel searchModelNullable = SearchModelKt.toSearchModel(currentSearchModel);
                if (searchModelNullable != null) {
                    Pair[] params = new Pair[2];
                    // Analytics records origin and destination types as enum ordinals, so
                    // reordering that enum changes the logged values.
                    params[0] = new Pair("origin", Integer.valueOf(LocationSelectionKt.toType(searchModelNullable.getOrigin()).ordinal()));
                    params[1] = new Pair("destination", Integer.valueOf(LocationSelectionKt.toType(searchModelNullable.getDestination()).ordinal()));
                    Map map = MapsKt.mapOf(params);
                    analytics.logEvent(new AnalyticsEvent("rs_search", map));
                    navigator.navigate(new NormalAction(new FlightsStrategy.Normal(searchModelNullable, null)));
                    // Clearing the model and then storing the date makes shouldShowFlow return
                    // false until a new selection starts or 30 days pass.
                    searchModel = null;
                    DateAwarePreferences lastFlowPreferences = updateLastFlowCompletedDate;
                    LocalDateTime now = LocalDateTime.now(Clock.system(ZoneOffset.UTC));
                    String formatted = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(now);
                    lastFlowPreferences.preferences.putString("KEY_LAST_OPENED_DATE", formatted);
                }
            }
        }
    }

    /**
     * True only when the last-opened date is not recent and the current model has both an origin
     * and a destination; settings are not checked.
     */
    public final boolean hasCompleteSearchSelection() {
        boolean flag = false;
        if (!isLastOpenedRecently()) {
            NullableSearchModel current = searchModel;
            if (current != null && current.getOriginSelection() != null && current.getDestinationSelection() != null) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Opens the settings screen with the model's settings, falling back to the saved settings when
     * there is no model or it has none.
     */
    public final void showSettings() {
        SettingsModel settingsModel;
        if (searchModel == null) {
            settingsModel = currentSettingsModel.loadSearchModel();
        } else {
            settingsModel = searchModel.getSettingsModel();
            if (settingsModel == null) {
                settingsModel = currentSettingsModel.loadSearchModel();
            }
        }

        navigator.navigate(new SettingsParcel(settingsModel));
    }

    // Bits of defaultsMask: 1 = origin, 2 = destination, 4 = settings taken from the current search model
    public static NullableSearchModel copySearchModel(FlowCoordinator coordinator, NullableSearchModel source, LocationSelection origin, LocationSelection dest, SettingsModel settings, int defaultsMask) {
        // Each set bit replaces the matching argument with the value from coordinator.searchModel,
        // not from source; mask 3, for example, ignores the origin and dest arguments but uses the
        // settings argument as given.
        if ((defaultsMask & 1) != 0) {
            NullableSearchModel nullableSearchModel = coordinator.searchModel;
            origin = nullableSearchModel == null ? null : nullableSearchModel.getOriginSelection();
        }
        if ((defaultsMask & 2) != 0) {
            NullableSearchModel nullableSearchModel = coordinator.searchModel;
            dest = nullableSearchModel == null ? null : nullableSearchModel.getDestinationSelection();
        }
        if ((defaultsMask & 4) != 0) {
            NullableSearchModel nullableSearchModel = coordinator.searchModel;
            settings = nullableSearchModel == null ? null : nullableSearchModel.getSettingsModel();
        }
        // A null source becomes an all-null model so copy always has a receiver.
        if (source == null) {
            source = new NullableSearchModel(null, null, null);
        }
        return source.copy(origin, dest, settings);
    }
}
