/*
 * Emits once per layout change of a view, accepts subscriptions only on the main thread and
 * registers a LayoutChangeDisposable as the listener. Nothing is emitted on subscribe; the first
 * value arrives at the next layout.
 */
package view.rx;

import kotlin.Unit;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposables;

public final class LayoutChangeObservable extends Observable<Unit> {

    @NonNull
    public final View view;

    public LayoutChangeObservable(@NonNull View view) {
        this.view = view;
    }

    @Override
    public final void subscribeActual(@NonNull Observer<? super Unit> observer) {

        Looper myLooper = Looper.myLooper();
        boolean isMainThread = wc.d_2.d(myLooper, Looper.getMainLooper());

        // Off the main thread the observer still receives a disposable before the error, because
        // onSubscribe must come first, and no listener is added; for example, a thread named
        // worker gives "Expected to be called on the main thread but was worker".
        if (!isMainThread) {
            observer.onSubscribe(Disposables.empty());
            Thread currentThread = Thread.currentThread();
            wc.d_2.g(currentThread, "Thread.currentThread()");
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + currentThread.getName()));
            return;
        }
        LayoutChangeDisposable listener = new LayoutChangeDisposable(view, observer);
        // onSubscribe precedes registration so the observer can dispose before any layout event.
        observer.onSubscribe(listener);

        view.addOnLayoutChangeListener(listener);
    }
}
