package a.p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle event observer under the short name its implementations use; they write the
 * callback as {@code a(owner, event)}.
 */
public interface e_2 extends LifecycleEventObserver {
    void a(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a(source, event);
    }
}
