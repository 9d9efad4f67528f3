/*
 * Picks the origin or the destination AirportMarkersStrategy by RouteDirection and answers map
 * queries against it: polylines for its current selection, and the key under which a tapped marker
 * is stored. hideAndClear acts on both strategies. Both query methods throw
 * NoWhenBranchMatchedException for any direction other than ORIGIN or DESTINATION.
 */
package app.flights.map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.state3.LocationChooserData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.dravarel.discovery.entity.CoordinatesKt;
import com.dravarel.discovery.entity.MapLocationSelection;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.config.FlightResultsConfig;

import location.LocationCamera;

import mapbase.BaseState;

import screens.AnimationUtils2;

import wc.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RouteSelectionMapper extends BaseState {
    public final AirportMarkersStrategy originDrawer;

    public final AirportMarkersStrategy destinationDrawer;

    public RouteSelectionMapper(AirportMarkersStrategy originSelectionDrawer,
                                AirportMarkersStrategy destinationSelectionDrawer, MapProvider mapProvider)
    {
        super(mapProvider);
        d_2.m(originSelectionDrawer, "originSelectionDrawer");
        d_2.m(destinationSelectionDrawer, "destinationSelectionDrawer");
        d_2.m(mapProvider, "mapProvider");
        originDrawer = originSelectionDrawer;
        destinationDrawer = destinationSelectionDrawer;
    }

    public final List getRoutePolylines(RouteDirection routeDirection)
    {
        d_2.m(routeDirection, "routeDirection");
        AirportMarkersStrategy airportmarkersstrategy;
        // Only ORIGIN and DESTINATION select a strategy and the default branch throws, so a new
        // RouteDirection constant needs a case here and in findMarkerKey.
        switch(routeDirection)
        {
            default:
                throw new NoWhenBranchMatchedException();
            case ORIGIN:
                airportmarkersstrategy = originDrawer;
                break;
            case DESTINATION:
                airportmarkersstrategy = destinationDrawer;
                break;
        }
        MapLocationSelection selection = airportmarkersstrategy.selection;
        if(selection != null)
        {
            // When directionConfig is null, displaytype stays null, which differs from NONE, so
            // the selection is still drawn.
            FlightResultsConfig.DirectionConfig directionconfig = airportmarkersstrategy.directionConfig;
            FlightResultsConfig.DisplayType displaytype = null;
            if(directionconfig != null)
                displaytype = directionconfig.getDisplayType();
            boolean flag;
            if(displaytype != FlightResultsConfig.DisplayType.NONE)
                flag = true;
            else
                flag = false;
            // A selection whose direction is configured not to be displayed draws nothing
            if(!flag)
                selection = null;
            if(selection != null)
            {
                airportmarkersstrategy.locationChooserDataUseCase.getClass();
                // The selection becomes a camera position; its coordinates become a LatLng, and
                // the polylines are built around that point using the position's radius and a
                // fresh list.
                LocationChooserData data = LocationCamera.toCameraPosition(selection);
                LatLng lng = CoordinatesKt.asLatLng(data.coordinates);
                ArrayList list = AnimationUtils2.newArrayList();
                return AnimationUtils2.buildPolylines(lng, data.radius, list);
            }
        }
        // Empty when no selection is set or when its direction's display type is NONE.
        return CollectionsKt.emptyList();
    }

    public final String findMarkerKey(RouteDirection routeDirection, Marker marker)
    {
        d_2.m(routeDirection, "routeDirection");
        d_2.m(marker, "marker");
        AirportMarkersStrategy airportmarkersstrategy;
        switch(routeDirection)
        {
            default:
                throw new NoWhenBranchMatchedException();
            case ORIGIN:
                airportmarkersstrategy = originDrawer;
                break;
            case DESTINATION:
                airportmarkersstrategy = destinationDrawer;
                break;
        }
        airportmarkersstrategy.getClass();
        HashMap markers = airportmarkersstrategy.markersByIata;
        d_2.m(markers, "<this>");
        // Searches the marker map by value, so the cost is linear in the number of markers.
        // HashMap order is unspecified, so if one marker is stored under two keys, which key comes
        // back is not fixed.
        Iterator iterator = markers.entrySet().iterator();
        Object obj;
        do
        {
            if(!iterator.hasNext())
            {
                obj = null;
                break;
            }
            Map.Entry entry = (Map.Entry)iterator.next();
            Object obj1 = entry.getKey();
            if(!d_2.d(entry.getValue(), marker))
                continue;
            obj = obj1;
            break;
        } while(true);
        // null when no entry holds the marker, for example a tap on a marker kept only by the
        // other direction's strategy.
        return (String)obj;
    }

    /** Removes both ends' airport markers and area overlays from the map. */
    public final void hideAndClear() {
        // Origin is handled before destination; for each one, unavailable markers are cleared
        // first, then all markers are removed.
        for (AirportMarkersStrategy drawer : new AirportMarkersStrategy[] {originDrawer, destinationDrawer}) {
            drawer.clearUnavailableMarkers();
            drawer.removeAllMarkers();
        }
    }
}
