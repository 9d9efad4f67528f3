package app.map2;

/** A part of the map that the map's initializer creates, or loads airports into, once the map is ready. */
public interface MapController {
}
