// Stand-in for the Maps SDK utility library's Layer base class (android-maps-utils), under the
// name the app's MapCallbacks uses: a layer of map shapes that remove() takes off the map.
package geojson;

public abstract class GeoJsonLayerFactory {
    public abstract void remove();
}
