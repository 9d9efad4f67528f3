/*
 * Holds the location chooser's mapping functions as shared instances.
 */
package mappers;

import app.ui.PresentationMapper;

import kotlin.jvm.functions.Function1;

/** The location chooser's mapping steps. */
public final class SelectionMappers {

    /** A route's airports as the chooser's markers show them: each available or not, seen from the route's direction. */
    public static final ItemsMapper ITEMS = new ItemsMapper();

    private SelectionMappers() {
    }

    public static final class ItemsMapper implements Function1<Object, Object> {
        @Override
        public Object invoke(Object tripAirports) {
            // Hands the value straight to PresentationMapper.MAP_PAIR_LOCATION; both the input and
            // the result are untyped, so the caller must pass what that mapper expects.
            return PresentationMapper.MAP_PAIR_LOCATION.invoke(tripAirports);
        }
    }
}
