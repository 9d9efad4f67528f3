package bd;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections map helpers under a short name: L0 builds a map of pairs, N0 adds pairs to one. */
public final class y_2 {

    private y_2() {
    }

    public static Map L0(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static void N0(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
