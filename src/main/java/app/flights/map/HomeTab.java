/*
 * Single shared tab value whose text form is "Home"; use INSTANCE.
 */
package app.flights.map;

import screens.AnimationUtils2;

public final class HomeTab extends AnimationUtils2 {
    public static final HomeTab INSTANCE = new HomeTab();

    @Override
    public final String toString() {
        return "Home";
    }
}
