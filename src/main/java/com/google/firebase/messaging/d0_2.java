/*
 * Adapts map, task and predicate objects to RxJava callbacks. The constructor stores the object
 * and a kind, and each interface method casts receiver to the type it expects. No method branches
 * on kind, so the caller must pair each instance with the matching method.
 */
package com.google.firebase.messaging;

import app.map2.CameraMoveListener;
import app.map2.CameraMovementObservable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The app's own callbacks under this short name (not Firebase code); kind picks the callback. Kind
 * 20: each subscriber to a CameraMovementObservable gets the map's camera start, move and idle
 * events until it disposes, when the map's camera listeners are cleared. Kind 25: a Completable
 * over a Task (Remote Config's fetch and activate) that completes when the task succeeds and
 * fails with its exception otherwise. Kind 28: two values count as the same when the captured
 * two-argument function answers true (the airport list's distinct updates).
 */
public final class d0_2 implements ObservableOnSubscribe<Object>, CompletableOnSubscribe,
        io.reactivex.functions.BiPredicate<Object, Object>, GoogleMap.OnMarkerClickListener {
    public final Object receiver;
    public final int kind;

    public d0_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Setting a listener replaces the map's previous one, so only the latest subscriber
        // receives camera events.
        GoogleMap map = ((CameraMovementObservable) receiver).getMap();
        CameraMoveListener listener = new CameraMoveListener(emitter);
        map.setOnCameraMoveStartedListener(listener);
        map.setOnCameraMoveListener(listener);
        map.setOnCameraIdleListener(listener);
        // On dispose all three listeners are set to null, so the map no longer calls into a
        // finished emitter.
        emitter.setCancellable(() -> {
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraMoveListener(null);
            map.setOnCameraIdleListener(null);
        });
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        ((Task<?>) receiver).addOnCompleteListener(task -> {
            // Failure and cancellation both end in onError, so the Completable terminates whenever
            // the task completes.
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                Exception error = task.getException();
                // A cancelled task carries no exception, so a CancellationException is sent
                // instead of null.
                emitter.onError(error != null ? error : new java.util.concurrent.CancellationException("task cancelled"));
            }
        });
    }

    @Override
    public boolean test(Object first, Object second) {
        // As a comparer, true marks the pair equal and the later value is dropped; the function
        // must answer a Boolean.
        return (Boolean) ((kotlin.jvm.functions.Function2) receiver).invoke(first, second);
    }

    /** Kind 22: a tap on a marker of the map's loading observer; the map's own handling (centring, info window) stays. */
    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        return false;
    }
}
