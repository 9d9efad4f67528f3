/*
 * Static one-line forwards to the Kotlin standard library and RxJava, with no state of their own.
 * bd's Observable and Single extensions delegate their main-thread scheduling to p0 and M0, so
 * changing those changes every alias.
 */
package bd;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.Closeable;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Helpers that the compiled code calls under one short name: closing a stream after use (s),
 * one- and many-element lists (j0, k0), the empty list (c), the app's Rx scheduling (M0 runs a
 * Single on the io scheduler and delivers on the main thread, p0 delivers on the main thread)
 * and the marker of a removed segment (w).
 */
public final class j_2 {

    /**
     * It carries no data; only its identity tells it apart from any other object.
     */
    public static final Object w = new Object();

    private j_2() {
    }

    public static void s(Closeable closeable, Throwable cause) {
        // closeFinally closes the stream, and when cause is non-null an exception thrown by close
        // is added to cause as suppressed instead of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static List j0(Object element) {
        // The result is read-only and holds exactly one element.
        return CollectionsKt.listOf(element);
    }

    public static List k0(Object[] elements) {
        // asList wraps the array without copying it, so the list has a fixed size and writes to
        // the array show through.
        return ArraysKt.asList(elements);
    }

    public static List c() {
        // The shared read-only empty list.
        return CollectionsKt.emptyList();
    }

    public static Single M0(Single single) {
        // subscribeOn puts the work on io, and observeOn then moves each result to the main
        // thread.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable p0(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
