/*
 * Static wrappers around RxJava operators and the kotlinx.coroutines launch builder, callable from
 * Java without Kotlin default arguments.
 */
package extensions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stream and coroutine helpers the view models and the messaging service call statically.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Single<T> observeSingleOnMain(Single<T> single) {
        // Only downstream work moves to the main thread; the source still runs where it was
        // subscribed.
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> observeOnMain(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Drops a value equal to the one before it. */
    public static <T> Observable<T> distinctValues(Observable<T> observable) {
        // Compares with equals, so only consecutive repeats are removed; a value seen earlier
        // passes again after a different one. For example, A, A, B, A emits A, B, A.
        return observable.distinctUntilChanged();
    }

    /** Launches the block in the scope; a null context or start takes the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int unused) {
        // A null context or start is replaced here because launch takes no null; the block runs as
        // a suspend lambda with the scope as its receiver.
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                block);
    }
}
