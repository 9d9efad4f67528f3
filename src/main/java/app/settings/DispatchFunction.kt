/*
 * Collects small one-argument functions as enum constants so they can be passed as callbacks and
 * mappers in reactive chains. The constants cover error logging, view resets, mapping stored
 * entities to domain objects, list checks and sorting, and currency list filtering. Each constant
 * casts its Any input to the type it expects and throws ClassCastException on anything else;
 * generic list casts do not check element types. flattenSingleToList reuses listAsIterable and
 * toAirport as its steps, and the companion exposes three constants under extra names.
 */
package app.settings

import android.view.View
import app.commons.flighttype.JsonConverter
import app.map.IndexedMapper
import com.google.gson.reflect.TypeToken
import com.dravarel.discovery.dataaccess.api.model.RecommendationsDto
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.CountryGeometry
import com.dravarel.discovery.entity.Geometry
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.Properties
import com.dravarel.discovery.entity.getIataCodes
import com.dravarel.discovery.entity.recommendations.Recommendation
import app.settings4.CurrencyOptions
import app.entity.AirportEntity
import app.entity.CountryEntity
import app.entity.CountryGeoEntity
import io.reactivex.Single
import resource.OptionalValue
import r0.ComparatorFn as IndexedComparator
import app.ui.ThrottleAware
import app.ui.ThrottlePolicy
import timber.log.Timber

enum class DispatchFunction : (Any) -> Any? {

    /**
     * Logger constants cast their input to Throwable, so they only fit error callbacks.
     */
    currencyErrorLogger {
        override fun invoke(input: Any) {
            Timber.e(input as Throwable, "An error occured while accepting currency")
        }
    },

    /**
     * INVISIBLE keeps the view's layout space, and zero alpha sets it up for a fade-in from fully
     * transparent.
     */
    animateShowHandler {
        override fun invoke(input: Any) {
            (input as View).apply {
                visibility = View.INVISIBLE
                alpha = 0f
            }
        }
    },

    animatorErrorLogger {
        override fun invoke(input: Any) {
            Timber.e(input as Throwable, "Error when system animator duration scale is turned off")
        }
    },

    idleViewAction {
        override fun invoke(input: Any) {
            input as View
        }
    },
    blankViewAction {
        override fun invoke(input: Any) {
            input as View
        }
    },
    emptyViewAction {
        override fun invoke(input: Any) {
            input as View
        }
    },
    noOpViewAction {
        override fun invoke(input: Any) {
            input as View
        }
    },
    skipViewAction {
        override fun invoke(input: Any) {
            input as View
        }
    },

    charsToString {
        // Builds a new String from the characters in the array.
        override fun invoke(input: Any) = String(input as CharArray)
    },

    observeErrorLogger {
        override fun invoke(input: Any) {
            Timber.e(input as Throwable, "An error occurred while observing")
        }
    },

    listAsIterable {
        override fun invoke(input: Any): Any? = input as List<*>
    },

    toAirport {
        override fun invoke(input: Any): Any? = Airport(input as AirportEntity)
    },

    /**
     * Takes a Single of a list and returns a new Single that emits the list's elements, maps each
     * one through toAirport and collects them back into a list. The input is not subscribed here.
     */
    flattenSingleToList {
        override fun invoke(input: Any): Any? {
            val source = input as Single<Any>
            return source
                .flattenAsObservable(IndexedMapper(14, listAsIterable) as io.reactivex.functions.Function<Any, Iterable<Any>>)
                .map(IndexedMapper(15, toAirport))
                .toList()
        }
    },

    /**
     * Expects at least three comma-separated fields. Fewer fields throw an index error, and a
     * non-numeric second or third field throws NumberFormatException. Fields after the third are
     * ignored. For example, "AB,10.5,20.25" gives CountryEntity("AB", 10.5, 20.25).
     */
    parseCsvRow {
        override fun invoke(input: Any): Any? {
            val row = input as String
            val parts = row.split(",".toRegex()).toTypedArray()
            return CountryEntity(
                parts[0],
                parts[1].toDouble(),
                parts[2].toDouble()
            )
        }
    },

    toCoordinates {
        override fun invoke(input: Any): Any? {
            val entity = input as CountryEntity
            return Coordinates(entity.latitude, entity.longitude)
        }
    },

    /**
     * The coordinates are stored as a JSON string of four nested levels of number lists. The
     * TypeToken carries that full generic type to Gson, which a plain class literal cannot do.
     */
    toCountryGeometry {
        override fun invoke(input: Any): Any? {
            val entity = input as CountryGeoEntity
            val properties = Properties(entity.countryCode)
            val type = object : TypeToken<List<List<List<List<Double>>>>>() {}.getType()
            val coordinates = JsonConverter.GSON
                .fromJson<List<List<List<List<Double>>>>>(entity.coordinates, type)
            val geometry = Geometry(entity.typeGeo, coordinates)
            return CountryGeometry(entity.typeCountry, properties, geometry)
        }
    },

    /**
     * An empty optional becomes a failed Single, so the problem reaches the subscriber's error
     * path instead of emitting a missing value.
     */
    worldGeoSingle {
        override fun invoke(input: Any): Any? {
            val optional = input as OptionalValue
            return if (optional.hasValue()) {
                Single.just(optional.value)
            } else {
                Single.error(IllegalArgumentException("WorldGeo file is empty"))
            }
        }
    },

    /**
     * Keeps only the code and description of each destination, in the DTO's order.
     */
    toRecommendations {
        override fun invoke(input: Any): Any? {
            val dto = input as RecommendationsDto
            return dto.destinations.map { destinationDto ->
                Recommendation(
                    iataCode = destinationDto.iataCode,
                    description = destinationDto.description
                )
            }
        }
    },

    /**
     * Returns a Boolean, for example for filtering out empty lists.
     */
    nonEmptyCheck {
        override fun invoke(input: Any): Any? = (input as List<*>).isNotEmpty()
    },

    itemsAsIterable {
        override fun invoke(input: Any): Any? = input as List<*>
    },

    elementsAsIterable {
        override fun invoke(input: Any): Any? = input as List<*>
    },

    toIataCodes {
        override fun invoke(input: Any): Any? = (input as List<Airport>).getIataCodes()
    },

    toLocus {
        override fun invoke(input: Any): Any? = Locus(input as Coordinates, 200_000.0)
    },

    sortItems {
        override fun invoke(input: Any): Any? =
            (input as List<*>).sortedWith(IndexedComparator(15))
    },

    /**
     * Replaces an empty list with the full supported currency list. A non-empty list passes
     * through unchanged.
     */
    emptyListFallback {
        override fun invoke(input: Any): Any? {
            val list = input as List<*>
            return if (list.isEmpty()) CurrencyOptions.supportedCurrencies else list
        }
    },

    /**
     * Keeps only supported codes, preserving input order and any duplicates. A list with no
     * supported code becomes empty.
     */
    filterCurrencies {
        override fun invoke(input: Any): Any? {
            val list = input as List<String>
            return list.filter { CurrencyOptions.supportedCurrencies.contains(it) }
        }
    },

    sortCurrencies {
        override fun invoke(input: Any): Any? =
            (input as List<*>).sortedWith(IndexedComparator(16))
    },

    dbErrorLogger {
        override fun invoke(input: Any) {
            Timber.e(input as Throwable, "DB initialization failed")
        }
    },

    remoteConfigErrorLogger {
        override fun invoke(input: Any) {
            Timber.e(input as Throwable, "Remote config fetch and activate FAILED")
        }
    },

    /**
     * True only for the IMMEDIATE policy. Any other policy gives false.
     */
    isImmediateCheck {
        override fun invoke(input: Any): Any? =
            (input as ThrottleAware).getThrottling() == ThrottlePolicy.IMMEDIATE
    };

    /**
     * Forces every constant to supply its own body. Constants with block bodies and no return
     * value yield Unit.
     */
    abstract override fun invoke(input: Any): Any?

    /** The names the start-up files (FirebaseInitializer, StartingLocationRepository) use. */
    companion object {
        // Each alias holds the same enum constant as the name it points to, so identity
        // comparisons between them hold.
        @JvmField val initErrorLogger = remoteConfigErrorLogger
        @JvmField val TO_COORDINATES = toCoordinates
        @JvmField val AS_LOCUS = toLocus
    }
}
