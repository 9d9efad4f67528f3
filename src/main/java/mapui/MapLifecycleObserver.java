package mapui;

import androidx.lifecycle.LifecycleObserver;

/** A part of the map that is registered with the lifecycle of the screen holding the map. */
public interface MapLifecycleObserver extends LifecycleObserver {
}
