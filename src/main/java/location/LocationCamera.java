/*
 * Turns a map selection into a camera target, which is a centre plus a radius. The result is
 * computed differently for each selection subtype. Country and region selections are framed by the
 * bounds of all their airports. An airport gets a fixed radius around its own coordinates. An area
 * reuses its locus. `Other` falls back to `defaultCenter` with a wide fixed radius. `resolve` is
 * an instance entry point that delegates to the static computation.
 */
package location;

import kotlin.NoWhenBranchMatchedException;

import app.state3.LocationChooserData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.CoordinatesKt;
import com.dravarel.discovery.entity.MapAirport;
import com.dravarel.discovery.entity.MapLocationSelection;

import common.Resource;

import geometry.AnimationUtils2;

import java.util.ArrayList;

import maps.MapUtilsKt;
import kotlin.collections.CollectionsKt;


public final class LocationCamera {
    /**
     * Used only as the centre for `Other` selections.
     */
    public static final Coordinates defaultCenter = new Coordinates(45.7250, 6.3289);

    public static LocationChooserData toCameraPosition(MapLocationSelection mapLocationSelection) {
        Resource.checkNotNullParameter(mapLocationSelection, "mapLocationSelection");
        double radius;
        if (mapLocationSelection instanceof MapLocationSelection.CountrySelection || mapLocationSelection instanceof MapLocationSelection.RegionSelection) {
            Iterable<MapAirport> airports = (Iterable)mapLocationSelection.getAirports();
            // Pre-sizes the list to the airport count when the iterable is a collection, or to 10
            // otherwise.
            ArrayList airportPositions = new ArrayList(CollectionsKt.collectionSizeOrDefault(airports, 10));

            for (MapAirport airport : airports) {
                airportPositions.add(CoordinatesKt.asLatLng(airport.getCoordinates()));
            }

            // The bounds enclose every airport position. Their centre becomes the camera centre,
            // and `radiusOf` derives the radius from the same bounds.
            LatLngBounds airportsBounds = MapUtilsKt.boundsOf(airportPositions);
            radius = AnimationUtils2.radiusOf(airportsBounds);
            LatLng center = airportsBounds.getCenter();
            Resource.checkNotNullExpressionValue(center, "getCenter(...)");
            Coordinates coordinates = new Coordinates(center);
            LocationChooserData cameraPosition = new LocationChooserData(coordinates, radius);
            return cameraPosition;
        } else if (mapLocationSelection instanceof MapLocationSelection.AirportSelection) {
            MapAirport airport = ((MapLocationSelection.AirportSelection)mapLocationSelection).getAirport();
            Coordinates coordinates = airport.getCoordinates();
            // An airport selection always uses this fixed radius, whatever airport is chosen.
            radius = 50000.0D;
            LocationChooserData cameraPosition = new LocationChooserData(coordinates, radius);
            return cameraPosition;
        } else if (mapLocationSelection instanceof MapLocationSelection.AreaSelection) {
            Coordinates coordinates = ((MapLocationSelection.AreaSelection)mapLocationSelection).getLocus().getCoordinates();
            // Area selections keep the radius of their own locus unchanged.
            radius = ((MapLocationSelection.AreaSelection)mapLocationSelection).getLocus().getRadius();
            LocationChooserData cameraPosition = new LocationChooserData(coordinates, radius);
            return cameraPosition;
        } else if (mapLocationSelection instanceof MapLocationSelection.Other) {
            Coordinates coordinates = defaultCenter;
            // The widest of the fixed radii, used for `Other` selections together with
            // `defaultCenter`.
            radius = 1630000.0D;
            LocationChooserData cameraPosition = new LocationChooserData(coordinates, radius);
            return cameraPosition;
        } else {
            // Reached only by a `MapLocationSelection` subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** The centre and radius that frame the selection. */
    public final LocationChooserData resolve(MapLocationSelection mapLocationSelection) {
        return toCameraPosition(mapLocationSelection);
    }
}
