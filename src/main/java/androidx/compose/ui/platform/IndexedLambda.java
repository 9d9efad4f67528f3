/*
 * Function that dispatches on id. With 9 it adds the PropertyChangeHandler's target as an observer
 * to each lifecycle owner it receives. With any other id it hands the value to the
 * LocationProvider receiver as a Location.
 */
package androidx.compose.ui.platform;

import android.location.Location;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.location.LocationProvider;
import app.ui.observers.PropertyChangeHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks picked by id: 9 attaches a view-lifecycle observer to each new view
 * lifecycle owner, 11 publishes the last known location.
 */
public final class IndexedLambda implements Function1<Object, Unit> {
    public final Object receiver;
    public final int id;

    public IndexedLambda(Object receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public Unit invoke(Object value) {
        // Any id other than 9 takes the location branch, so the receiver must then be a
        // LocationProvider.
        if (id == 9) {
            // A null owner means the view is gone; there is nothing to observe then.
            if (value != null) {
                ((LifecycleOwner) value).getLifecycle().addObserver((LifecycleObserver) ((PropertyChangeHandler) receiver).target);
            }
        } else {
            ((LocationProvider) receiver).publishLocation((Location) value);
        }
        return Unit.INSTANCE;
    }
}
