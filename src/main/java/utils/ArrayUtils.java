/*
 * Static forwards for Java callers: a Single does its work on io and reports on the main thread,
 * varargs become a list, an owner gets a ViewModelProvider, and a coroutine launch takes a bit
 * mask for defaulted arguments.
 */
package utils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers the code reaches under this name: Rx scheduling, lists, view-model providers and
 * coroutine launches.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Runs the work on the io scheduler and delivers on the main thread. */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static List<Object> listOf(Object... elements) {
        // The list is fixed-size and writes through to the array: set works, while add and remove
        // throw UnsupportedOperationException.
        return Arrays.asList(elements);
    }

    public static ViewModelProvider forOwner(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    /** Kotlin's launch with its defaults for the arguments whose bits are set in the mask. */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Bit 1 replaces the context with EmptyCoroutineContext and bit 2 replaces the start with
        // DEFAULT. Mask 3 ignores both passed values; mask 0 uses both.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
