/*
 * Bounds arrive as Number; implementers convert them as they need.
 */
package app.seekbar;

/** Hears the trip length range that the range seek bar selects. */
public interface TripLengthListener {
    void emitTripLengthRange(Number start, Number end);
}
