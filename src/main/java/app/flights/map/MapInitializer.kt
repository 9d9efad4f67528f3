/*
 * Sets up the GoogleMap when it is ready and publishes it through mapReadySubject. It then loads
 * the available airports for each initializable controller and completes initializationSubject
 * once those loads end. onMapReady turns off some UI controls, sets the info window adapter and
 * the raw style, and stores the map. Storing the map fires mapReadySubject through the observable
 * delegate. Only after that does it create the lazy controller sets, so they find the map already
 * published. Each controller's load errors are logged and swallowed, so initializationSubject
 * completes even when some loads fail.
 */
package app.flights.map

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.map.AirportMapController
import app.map2.MapController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.Airport
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import kotlin.properties.Delegates
import bd.subscribeOnIo
import logging.Logger

class MapInitializer(
    private val context: Context,
    private val standaloneComponents: dagger.Lazy<Set<MapController>>,
    private val initializableComponents: dagger.Lazy<Set<MapController>>,
    mapLifecycle: LifecycleOwner
) : MapProvider, OnMapReadyCallback, app.ui.ViewLoadedListener {

    override val mapReadySubject = SingleSubject.create<GoogleMap>()
    @JvmField
    val initializationSubject = CompletableSubject.create()

    /** The map view has loaded once the map is ready. */
    override fun viewLoaded() = mapReadySubject

    /**
     * The disposable is tied to the map lifecycle's ON_DESTROY event with a lambda that disposes
     * it.
     */
    private var initializationDisposable: Disposable? by mapLifecycle.lifecycle.onEvent(Lifecycle.Event.ON_DESTROY) { dispose() }
    private var googleMap by Delegates.observable<GoogleMap?>(null) { _, _, newMap ->
        if (newMap != null)
            // A SingleSubject keeps only its first success, so a later map assignment does not
            // re-emit.
            mapReadySubject.onSuccess(newMap)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap.uiSettings) {
            isMyLocationButtonEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isCompassEnabled = false
        }

        // Custom info window for the map markers
        googleMap.setInfoWindowAdapter(MapWindowAdapter(context))

        // A style that fails to parse or load is only logged, and the map keeps its default look.
        try {
            val success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.context, R.raw.map_style))
            if (!success) {
                Logger.warn("Style parsing failed")
            }
        } catch (exception: Resources.NotFoundException) {
            Logger.error(exception, "Can't find style")
        }

        this.googleMap = googleMap

        // The set is fetched only so that the lazy components are created; the result is not used.
        standaloneComponents.get()

        val mapControllers = initializableComponents.get()
        // Each controller's airport list is loaded on IO, turned into airport codes and passed to
        // onAvailableAirportsChanged. mergeDelayError runs all the loads, and onErrorComplete
        // turns the combined error into completion. An empty set completes at once.
        initializationDisposable = mapControllers
            .map {
                (it as AirportMapController).getAllAvailableAirports.execute()
                    .subscribeOnIo()
                    .map { airports -> (airports as List<Airport>).toAirportCodes() }
                    .doOnSuccess(it::onAvailableAirportsChanged)
                    .ignoreElement()
                    .doOnError { error ->
                        Logger.error(error, "Couldn't set airport markers for $it")
                    }
            }
            .let { controllers -> Completable.mergeDelayError(controllers).onErrorComplete() }
            .subscribe(
                {
                    initializationSubject.onComplete()
                },
                Logger::logError
            )
    }
}
