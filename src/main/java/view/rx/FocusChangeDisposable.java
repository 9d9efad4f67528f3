/*
 * Forwards a view's focus changes to an observer as Booleans until disposed; FocusChangeObservable
 * creates it and registers it as the view's focus listener.
 */
package view.rx;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.annotations.NonNull;

public final class FocusChangeDisposable extends MainThreadDisposable implements View.OnFocusChangeListener {

    public final View view;
    public final Observer<? super Boolean> observer;

    public FocusChangeDisposable(@NonNull View view, @NonNull Observer<? super Boolean> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        // Setting null clears whatever focus listener the view holds at that moment, not only this
        // one.
        this.view.setOnFocusChangeListener(null);
    }

    @Override
    public final void onFocusChange(@NonNull View v, boolean hasFocus) {
        // Callbacks that arrive after disposal are dropped.
        if (!isDisposed()) {
            observer.onNext(hasFocus);
        }
    }
}
