package com.dravarel.discovery.app.ui.map.management;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Starts loading the map when the lifecycle starts and reports the map
 * as not visible when the lifecycle stops.
 **/
public final class MapLoadingObserver$setCallback$1 implements LifecycleEventObserver {
    public final MapLoadingObserver observer;

    /**
     * Keeps the observer so lifecycle events can drive its map loading and visibility.
     */
    public MapLoadingObserver$setCallback$1(MapLoadingObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event action) {
        switch (action) {
            case ON_START:
                // Loading is started on every start, so returning to the screen reloads the map.
                observer.loadMap().a(new MapLoadingStartAction(this));
                break;
            case ON_STOP:
                // Stop only marks the map hidden; loading is not cancelled here.
                observer.visibilitySubject.onNext(false);
                break;
            default:
                break;
        }
    }
}
