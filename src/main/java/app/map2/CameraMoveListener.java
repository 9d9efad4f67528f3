/*
 * Turns Google Maps camera events into RxJava values. Each start, move and idle callback pushes
 * the matching CameraMoveState to the emitter. One instance implements all three listener
 * interfaces, so it has to be registered as each listener for the emitter to see the full START,
 * MOVE, IDLE sequence.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.ObservableEmitter;
import wc.d_2;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    public final ObservableEmitter emitter;

    public CameraMoveListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        ObservableEmitter observableEmitter = this.emitter;
        d_2.m(observableEmitter, "$emitter");
        observableEmitter.onNext(CameraMoveState.IDLE);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
    public final void onCameraMove() {
        ObservableEmitter observableEmitter = this.emitter;
        d_2.m(observableEmitter, "$emitter");
        // The map calls this over and over while the camera moves, so many MOVE values can arrive
        // between one START and one IDLE.
        observableEmitter.onNext(CameraMoveState.MOVE);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
    public final void onCameraMoveStarted(int reason) {
        ObservableEmitter observableEmitter = this.emitter;
        d_2.m(observableEmitter, "$emitter");
        // The reason code is ignored, so gesture, API and animation starts all emit the same
        // START.
        observableEmitter.onNext(CameraMoveState.START);
    }
}
