/*
 * Subscribing installs a FocusChangeDisposable as the view's focus listener and emits the current
 * focus state at once, so every subscriber starts with a value.
 */
package view.rx;

import android.view.View;

import com.dravarel.discovery.app.customview.EditTextHideKeyboard;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

/**
 * An Observable on the result of {@link View#setOnFocusChangeListener}.
 */
public final class FocusChangeObservable extends Observable<Boolean> {

    @NonNull
    public final View view;

    public FocusChangeObservable(EditTextHideKeyboard editTextHideKeyboard) {
        view =editTextHideKeyboard;
    }

    @Override
    public final void subscribeActual(@NonNull Observer<? super Boolean> observer) {

        FocusChangeDisposable listener = new FocusChangeDisposable(view, observer);
        // onSubscribe comes first so the observer holds the disposable before any event arrives.
        observer.onSubscribe(listener);

        // A view keeps only one focus listener, so a newer subscription replaces an older one's
        // listener and the older one stops receiving events.
        view.setOnFocusChangeListener(listener);
        observer.onNext(view.hasFocus());

    }
}
