/*
 * Wraps a camera move in a Completable. At subscription it computes bounds around points and asks
 * the presenter's camera to move there, animated or not.
 */
package com.google.firebase.messaging;

import java.util.List;

import app.map2.MapCamera;
import app.map2.CameraAnimationCallback;
import app.map3.MapLocationPresenter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.Unit;
import maps.MapUtilsKt;

/**
 * The location chooser's camera move (an app class, despite its package): frames the given points
 * and completes when the camera gets there.
 */
public final class i_2 implements CompletableOnSubscribe {
    public final MapLocationPresenter presenter;
    public final boolean animate;
    public final List points;

    public i_2(MapLocationPresenter presenter, boolean animate, List points) {
        this.presenter = presenter;
        this.animate = animate;
        this.points = points;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // The callback completes the emitter, so subscribers resume only once the camera reports
        // the move done; the Unit return satisfies the Kotlin function type.
        CameraAnimationCallback callback = new CameraAnimationCallback(() -> {
            emitter.onComplete();
            return Unit.INSTANCE;
        });
        // Default duration and the markers' padding.
        MapCamera.moveToBounds(presenter.mapCamera, animate, MapUtilsKt.boundsOf(points), 0, 0, callback, 4 | 8);
    }
}
