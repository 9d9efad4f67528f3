/*
 * Static forwards to java.util and RxJava for callers that use these names. They cover fixed lists
 * from arrays or single items, a double comparison, a map-marker check, and one-step Rx wrappers,
 * none of which keeps state.
 */
package collections;

import app.map2.MapMarkerType;

import com.google.android.gms.maps.model.Marker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The Kotlin collection, comparison and Rx helpers that the callers use under this name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // The list is backed by the varargs array, so add or remove throws
        // UnsupportedOperationException while set writes through to the array.
        return Arrays.asList(items);
    }

    public static <T> List<T> singletonList(T item) {
        // The list is immutable, so any change throws UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    public static <T> List<T> listOfOne(T item) {
        return Collections.singletonList(item);
    }

    public static <T> Iterable<T> asIterable(T[] items) {
        return Arrays.asList(items);
    }

    public static int compareValues(double first, double second) {
        // Double.compare puts -0.0 before 0.0 and treats NaN as equal to itself and greater than
        // every number, unlike the < and == operators.
        return Double.compare(first, second);
    }

    public static boolean isAvailableMarker(Marker marker) {
        // This compares identity, so it is true only when the tag is that exact enum constant; a
        // null tag or any other object gives false.
        return marker.getTag() == MapMarkerType.AVAILABLE_AIRPORT;
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        // The callable runs once per subscription, not when the Single is created.
        return Single.fromCallable(callable);
    }

    public static <T> Observable<T> asObservable(Observable<T> subject) {
        // hide stops callers from casting the result back to a Subject.
        return subject.hide();
    }

    public static Completable wrapCompletable(Completable completable) {
        // Returns its argument unchanged.
        return completable;
    }

    public static <T> Observable<T> observeOnMainThread(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> observeOnBackground(Observable<T> observable) {
        return observable.observeOn(Schedulers.computation());
    }

    public static <T> Observable<T> distinctUntilChanged(Observable<T> observable) {
        // A value is dropped only when it equals the one just before it; for example, 1, 1, 2, 1
        // becomes 1, 2, 1.
        return observable.distinctUntilChanged();
    }
}
