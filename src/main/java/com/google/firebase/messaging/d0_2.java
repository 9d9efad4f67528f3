package com.google.firebase.messaging;

import app.map2.CameraMoveListener;
import app.map2.CameraMovementObservable;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The app's own callbacks under this short name (not Firebase code); kind picks the callback. Kind
 * 20: each subscriber to a CameraMovementObservable gets the map's camera start, move and idle
 * events until it disposes, when the map's camera listeners are cleared.
 */
public final class d0_2 implements ObservableOnSubscribe<Object> {
    public final Object receiver;
    public final int kind;

    public d0_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        GoogleMap map = ((CameraMovementObservable) receiver).getMap();
        CameraMoveListener listener = new CameraMoveListener(emitter);
        map.setOnCameraMoveStartedListener(listener);
        map.setOnCameraMoveListener(listener);
        map.setOnCameraIdleListener(listener);
        emitter.setCancellable(() -> {
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraMoveListener(null);
            map.setOnCameraIdleListener(null);
        });
    }
}
