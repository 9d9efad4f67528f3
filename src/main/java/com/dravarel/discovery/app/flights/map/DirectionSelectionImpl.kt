/*
 * firstSelection drops the value mapReadySubject gives and passes on only its signal. Subscribers
 * get Unit once the map is ready, or the source's error.
 */
package com.dravarel.discovery.app.flights.map

import app.flights.map.MapProvider
import com.dravarel.discovery.app.ui.DirectionSelection
import io.reactivex.Single

/** The map's readiness as a DirectionSelection: firstSelection succeeds once the map is set up. */
class DirectionSelectionImpl(private val mapProvider: MapProvider) : DirectionSelection {

    fun firstSelection(): Single<Unit> = mapProvider.mapReadySubject.map { }
}
