/*
 * Sends a signal to an observer each time the registered view is laid out again, until disposed;
 * LayoutChangeObservable creates and registers it.
 */
package view.rx;

import kotlin.Unit;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.annotations.NonNull;

/**
 * Emits Unit.INSTANCE on every layout change; the old and new bounds are ignored.
 */
public final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {

    public final View view;
    public final Observer<? super Unit> observer;

    public LayoutChangeDisposable(@NonNull View view, @NonNull Observer<? super Unit> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        // Only this listener is removed; other layout listeners on the view stay in place, so
        // several subscriptions can coexist.
        view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(@NonNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout callbacks that arrive after disposal but before removal are ignored.
        if (!isDisposed()) {
            observer.onNext(Unit.INSTANCE);
        }
    }
}
