/*
 * Abstract base for map-bound state objects that need only the MapProvider passed up to BaseState.
 */
package app.map2;

import app.flights.map.MapProvider;
import mapbase.BaseState;
import wc.d_2;

public abstract class MapFeature extends BaseState {
    public MapFeature(MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(mapProvider, "mapProvider");
    }
}
