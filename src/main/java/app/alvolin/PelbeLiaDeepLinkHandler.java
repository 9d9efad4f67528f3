/*
 * Turns a cheap-flights deep link into a home search link. handle reads originCountryCode and
 * destinationIata and changes their case. If either is missing, it logs a line and returns empty.
 * It then loads the origin country's airports once and shares that result between two branches.
 * One branch becomes the origin country selection; the other passes through a further lookup and a
 * destination filter to become the destination airport selection. Maybe.zip pairs them through
 * PelbeLiaCombiner id 0, which also reads defaultSettingsModel, so a link emits only when both
 * branches emit.
 */
package app.alvolin;

import android.content.Intent;

import androidx.compose.ui.platform.MergedLambda;

import util.ArrayUtils;

import app.airports2.AirportsByCountry;
import app.airports2.AirportsReachableFrom;
import app.bundle.filter.ErrorLoggingAction;
import app.deeplink.DeepLinkTarget;
import app.deeplink.DeepLinkTypeCompanion;
import app.settings4.GetDefaultSettings;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Maybes;

import java.util.Map;

import rxfunctions.FunctionAdapter;
import predicates.PredicateAdapter;

import logging.Logger;

public final class PelbeLiaDeepLinkHandler implements DeepLinkHandler {
    public final AirportsByCountry airportsFromCountry;
    public final AirportsReachableFrom availableRoutes;
    /**
     * Read by PelbeLiaCombiner id 0 when the zipped selections are combined, not by handle itself.
     */
    public final GetDefaultSettings defaultSettingsModel;

    public PelbeLiaDeepLinkHandler(AirportsByCountry getAllAirportsFromCountry, AirportsReachableFrom getAvailableRoutes, GetDefaultSettings getDefaultSettingsModel) {
        this.airportsFromCountry = getAllAirportsFromCountry;
        this.availableRoutes = getAvailableRoutes;
        this.defaultSettingsModel = getDefaultSettingsModel;
        DeepLinkTypeCompanion companion = DeepLinkTarget.Companion;
    }

    /**
     * The log call runs as soon as handle calls this, before any subscriber exists.
     */
    private static final Maybe emptyWithoutOrigin() {
        Maybe maybeEmpty = Maybe.empty();
        Logger.shared.log("Cheap flights deep link send without originCountryCode");
        return maybeEmpty;
    }

    private static final Maybe emptyWithoutDestination() {
        Maybe maybeEmpty = Maybe.empty();
        Logger.shared.log("Cheap flights deep link send without destinationIata");
        return maybeEmpty;
    }

    @Override // app.alvolin.DeepLinkHandler
    public final Maybe handle(Map parameters, Intent fallback) {
        String originCountryCode = (String) parameters.get("originCountryCode");
        // toLowerCase never returns null, so only a missing or null parameter takes this branch;
        // an empty string passes through.
        if (originCountryCode == null || (originCountryCode = originCountryCode.toLowerCase()) == null) {
            return emptyWithoutOrigin();
        }
        String destinationIata = (String) parameters.get("destinationIata");
        // Example: a destinationIata of dub becomes DUB. The origin check runs first, so a link
        // lacking both parameters logs only the origin message.
        if (destinationIata == null || (destinationIata = destinationIata.toUpperCase()) == null) {
            return emptyWithoutDestination();
        }
        // cache makes both branches below share one run of the airport lookup instead of starting
        // it once per subscription.
        Single cache = this.airportsFromCountry.execute(originCountryCode).cache();
        // If the predicate rejects the airports, this Maybe completes empty, and so does the
        // zipped result.
        Maybe filteredAirports = cache.filter(new PredicateAdapter(1, new PelbeLiaPredicate(this, originCountryCode, 1)));
        Maybe originCountry = filteredAirports.map(new FunctionAdapter(1, new CountrySelectionMapper(originCountryCode)));
        Maybe originCode = ArrayUtils.wrap(originCountry);
        Maybe filteredRoutes = cache.flatMap(new FunctionAdapter(2, new MergedLambda(this, 10))).map(new FunctionAdapter(3, new ErrorLoggingAction(destinationIata, 4))).filter(new PredicateAdapter(2, new PelbeLiaPredicate(this, destinationIata, 0)));
        Maybe destinationCountry = filteredRoutes.map(new FunctionAdapter(4, AirportSelectionMapper.INSTANCE));
        Maybe destinationCode = ArrayUtils.wrap(destinationCountry);
        Maybes maybes = Maybes.INSTANCE;
        // zip emits only when both sides emit a value; an empty side gives an empty result, and an
        // error from either side propagates.
        Maybe combined = Maybe.zip(originCode, destinationCode, new PelbeLiaCombiner(this, 0));
        return combined;
    }
}
