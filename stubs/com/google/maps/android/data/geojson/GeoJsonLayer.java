// Stand-in for the Maps SDK utility library's GeoJsonLayer (android-maps-utils, which needs the
// real Maps SDK): parses the polygons of a GeoJSON object (a FeatureCollection, Feature, Polygon,
// MultiPolygon or GeometryCollection; [longitude, latitude] positions, the first ring the outline
// and the others holes) and adds them to the map stand-in in the default polygon style.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonLayer extends geojson.GeoJsonLayerFactory {
    private final GoogleMap map;
    private final List<List<List<LatLng>>> polygons = new ArrayList<>();
    private final List<Polygon> added = new ArrayList<>();
    private final GeoJsonPolygonStyle defaultPolygonStyle = new GeoJsonPolygonStyle();

    public GeoJsonLayer(GoogleMap map, JSONObject geoJson) {
        this.map = map;
        try {
            parse(geoJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("GeoJSON file could not be parsed.", e);
        }
    }

    /**
     * Only polygon geometry is kept. Point, LineString and their Multi forms match no branch and
     * are silently dropped in this stub, unlike android-maps-utils, which draws points as markers
     * and line strings as polylines.
     */
    private void parse(JSONObject object) throws JSONException {
        String type = object.getString("type");
        if (type.equals("FeatureCollection")) {
            JSONArray features = object.getJSONArray("features");
            for (int i = 0; i < features.length(); i++) {
                parse(features.getJSONObject(i));
            }
        } else if (type.equals("Feature")) {
            if (!object.isNull("geometry")) {
                parse(object.getJSONObject("geometry"));
            }
        } else if (type.equals("GeometryCollection")) {
            JSONArray geometries = object.getJSONArray("geometries");
            for (int i = 0; i < geometries.length(); i++) {
                parse(geometries.getJSONObject(i));
            }
        } else if (type.equals("Polygon")) {
            polygons.add(rings(object.getJSONArray("coordinates")));
        } else if (type.equals("MultiPolygon")) {
            JSONArray coordinates = object.getJSONArray("coordinates");
            for (int i = 0; i < coordinates.length(); i++) {
                polygons.add(rings(coordinates.getJSONArray(i)));
            }
        }
    }

    private static List<List<LatLng>> rings(JSONArray coordinates) throws JSONException {
        List<List<LatLng>> rings = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            JSONArray positions = coordinates.getJSONArray(i);
            List<LatLng> ring = new ArrayList<>();
            for (int j = 0; j < positions.length(); j++) {
                JSONArray position = positions.getJSONArray(j);
                ring.add(new LatLng(position.getDouble(1), position.getDouble(0)));
            }
            rings.add(ring);
        }
        return rings;
    }

    public GeoJsonPolygonStyle getDefaultPolygonStyle() {
        return defaultPolygonStyle;
    }

    public void addLayerToMap() {
        removeLayerFromMap();
        for (List<List<LatLng>> rings : polygons) {
            if (rings.isEmpty()) {
                continue;
            }
            PolygonOptions options = new PolygonOptions().addAll(rings.get(0))
                    .fillColor(defaultPolygonStyle.getFillColor())
                    .strokeColor(defaultPolygonStyle.getStrokeColor())
                    .strokeWidth(defaultPolygonStyle.getStrokeWidth());
            for (List<LatLng> hole : rings.subList(1, rings.size())) {
                options.addHole(hole);
            }
            added.add(map.addPolygon(options));
        }
    }

    @Override
    public void remove() {
        removeLayerFromMap();
    }

    public void removeLayerFromMap() {
        for (Polygon polygon : added) {
            polygon.remove();
        }
        added.clear();
    }
}
