/*
 * Two shared Kotlin functions over the map: hasLocation answers whether the map has a camera
 * position, and toLocation ignores its argument and returns Unit.
 */
package selection;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The map's selection steps: whether the ready map shows a location yet, and the signal that it does. */
public final class SelectionPredicates implements Function1<Object, Object> {
    public static final SelectionPredicates hasLocation = new SelectionPredicates(true);
    public static final SelectionPredicates toLocation = new SelectionPredicates(false);

    private final boolean test;

    private SelectionPredicates(boolean test) {
        this.test = test;
    }

    @Override
    public Object invoke(Object map) {
        // Only the testing instance casts its argument to GoogleMap; the other instance never
        // touches it.
        return test ? (Object) (((GoogleMap) map).getCameraPosition() != null) : Unit.INSTANCE;
    }
}
