/*
 * Small static wrappers: thread switching for Rx streams (work on io, results on the main thread),
 * hiding a subject's type, Singles that run on subscription, and closing the soft keyboard.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Rx and view helpers under a short name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A stream for the screen: its items arrive on the main thread. */
    public static <T> Observable<T> prepare(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** A subject seen from outside only as an Observable. */
    public static <T> Observable<T> toObservable(Observable<T> subject) {
        // hide stops callers from casting the result back to the subject and pushing values into
        // it.
        return subject.hide();
    }

    /** A lookup that runs on the io scheduler. */
    public static <T> Maybe<T> wrap(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io());
    }

    /** A Single that calls the callable on each subscription. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        // Exceptions thrown by the callable reach subscribers as onError.
        return Single.fromCallable(callable);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window's token, so the
        // keyboard closes either way.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
