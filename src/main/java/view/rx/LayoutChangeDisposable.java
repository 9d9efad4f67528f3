package view.rx;

import app.support.p_2;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.annotations.NonNull;

/**
 * Emits p_2.a on every layout change; the old and new bounds are ignored.
 */
public final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {

    public final View view;
    public final Observer<? super p_2> observer;

    public LayoutChangeDisposable(@NonNull View view, @NonNull Observer<? super p_2> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        // Removes only this listener; other layout listeners on the view stay attached.
        view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(@NonNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Drops layout callbacks that arrive after disposal but before removal.
        if (!isDisposed()) {
            observer.onNext(p_2.a);
        }
    }
}
