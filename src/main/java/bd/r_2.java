package bd;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under its short name: b is the instance. */
public final class r_2 {

    public static final List b = CollectionsKt.emptyList();

    private r_2() {
    }
}
