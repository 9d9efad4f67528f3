/*
 * Defines a single callable type whose integer kind selects one of many small map-screen
 * callbacks. These set UTM parameters, build a Play Store referrer, map camera states and
 * airports, log errors, remove map objects or animators, or test simple conditions. Each call
 * casts its argument to the type its kind expects, so passing the wrong type throws
 * ClassCastException. Side-effect kinds return Unit. The companion shares one instance for each
 * named kind.
 */
package app.flights.support

import android.animation.Animator
import android.view.View
import androidx.core.view.isInvisible
import animators.dispose
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.MapAirport
import extensions.toQueryString
import geojson.GeoJsonLayerFactory
import app.chart.HighlightModel
import links.PlayStoreLinkBuilder
import links.UtmParamsBuilder
import logging.Logger
import app.state3.MapCameraState
import app.map2.CameraMoveState
import app.flights.map.AirportMarkersStrategy
import app.map.flightinfo.SelectedRoute
import java.net.URLEncoder

/**
 * kind is fixed at construction and read again by logError and dispatchAny, which each switch on
 * it a second time.
 */
class MapCallbacks(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val builder = o as UtmParamsBuilder
                builder.utmSource = "rdisc"
                builder.utmMedium = "rdisc-booking"
            }
            1 -> {
                val builder = o as PlayStoreLinkBuilder
                val referrerParams = UtmParamsBuilder()
                // The referrer parameters come from running kind 0 on a fresh UtmParamsBuilder, so
                // source and medium always match kind 0. Term, content and campaign are passed as
                // null.
                referrer(referrerParams)
                val parameters = mapOf(
                    "utm_source" to referrerParams.utmSource,
                    "utm_medium" to referrerParams.utmMedium,
                    "utm_term" to null,
                    "utm_content" to null,
                    "utm_campaign" to null,
                )
                // URLEncoder percent-encodes the '&' and '=' separators, so the whole query string
                // becomes a single parameter value.
                builder.param = URLEncoder.encode(parameters.toQueryString(), "UTF-8")
                Unit
            }
            2 ->
                (o as MapCameraState).mapMovement
            // Returns true only when the camera move state equals IDLE. Any other state yields
            // false.
            3 ->
                o as CameraMoveState == CameraMoveState.IDLE
            // This is an unchecked list cast. Each airport keeps only its IATA code, name and
            // coordinates, and the input order is preserved.
            4 ->
                (o as List<Airport>).map {
                    MapAirport(it.iataCode, it.name, it.coordinates)
                }
            // The error-logging kinds all route here. logError then picks the message for the
            // kind.
            5, 6, 11, 16, 17, 20, 24, 25, 26, 28 ->
                logError(o as Throwable)
            7, 8, 9, 10, 18, 22 ->
                dispatchAny(o)
            // Returns the Boolean unchanged, but a non-Boolean argument throws on the cast.
            12 ->
                o as Boolean
            // Only checks that the argument is a Boolean, then discards it.
            13 -> {
                o as Boolean
                Unit
            }
            14, 15 -> {
                val strategy = o as AirportMarkersStrategy
                // kind is re-read here: 14 clears only the unavailable markers, while 15 removes
                // every marker.
                when (kind) {
                    14 ->
                        strategy.clearUnavailableMarkers()
                    else ->
                        strategy.removeAllMarkers()
                }
                Unit
            }
            // True when the selected position changed. For example, previous 2 and new 5 give
            // true, while 3 and 3 give false.
            19 ->
                with(o as HighlightModel) { prevSelectedPos != newSelectedPos }
            // The second element must be a Number. For example, Pair("a", 4) gives true, and
            // Pair("a", -1) gives false because -1 marks no index.
            21 ->
                ((o as Pair<*, *>).second as Number).toInt() != -1
            23 -> {
                val anim = o as View
                // isInvisible keeps the view's layout space, unlike GONE. Alpha is also zeroed so
                // a later fade-in starts from fully transparent.
                anim.isInvisible = true
                anim.alpha = 0f
                Unit
            }
            // Only checks that the argument is a Number. The result is always true.
            27 -> {
                (o as Number).toInt()
                true
            }
            else -> logError(o as Throwable)
        }

    companion object {
        val referrer = MapCallbacks(0)
        val playStoreLink = MapCallbacks(1)
        val extractValue = MapCallbacks(2)
        val isIdle = MapCallbacks(3)
        val toMapAirports = MapCallbacks(4)
        val filterError = MapCallbacks(5)
        val mapError = MapCallbacks(6)
        val mapInitError = MapCallbacks(11)
        val identity = MapCallbacks(12)
        val ignoreBoolean = MapCallbacks(13)
        val executeOnAll = MapCallbacks(14)
        val executeOnAllAlt = MapCallbacks(15)
        val locationError = MapCallbacks(16)
        val loadedError = MapCallbacks(17)
        val positionsChanged = MapCallbacks(19)
        val currencyError = MapCallbacks(20)
        val hasValidIndex = MapCallbacks(21)
        val animateHide = MapCallbacks(23)
        val settingDataError = MapCallbacks(24)
        val dateRangeError = MapCallbacks(25)
        val scrollError = MapCallbacks(26)
        val intValueTrue = MapCallbacks(27)
        val currenciesError = MapCallbacks(28)
        val defaultError = MapCallbacks(29)
    }

    /**
     * Each branch returns Unit, so the error kinds in invoke yield Unit. The fallback text is the
     * same as kind 20's.
     */
    private fun logError(e: Throwable) =
        when (kind) {
            5 ->
                Logger.error(e, "An error occurred while filtering visible airports")
            6 ->
                Logger.error(e, "An error occurred while waiting for initial google map instance")
            11 ->
                Logger.error(e, "Map initialization failed")
            16 ->
                Logger.error(e, "An error occurred while observing current location updates")
            17 ->
                Logger.error(e, "An error occurred while observing loaded changes")
            20 ->
                Logger.error(e, "An error occurred while subscribed to currency items positions")
            24 ->
                Logger.error(e, "ERROR WHILE SETTING DATA")
            25 ->
                Logger.error(e, "ERROR WHILE DISPLAYING DATE RANGE")
            26 ->
                Logger.error(e, "ERROR WHILE SCROLLING")
            28 ->
                Logger.error(e, "An error occurred while displaying available currencies")
            else ->
                Logger.error(e, "An error occurred while subscribed to currency items positions")
        }

    // removes the given map object or animator, ignoring null
    private fun dispatchAny(o: Any?) {
        when (kind) {
            7 ->
                (o as Polyline?)?.remove()
            8 ->
                with(o as SelectedRoute?) {
                    if (this != null) {
                        originMarker.remove()
                        destinationMarker.remove()
                    }
                }
            9 ->
                (o as GeoJsonLayerFactory?)?.remove()
            10 ->
                (o as Circle?)?.remove()
            18 ->
                (o as Marker?)?.remove()
            else ->
                (o as Animator?)?.dispose()
        }
    }
}
