/*
 * Exposes the phases of the map's camera movement as one shared RxJava stream, built once when the
 * object is constructed.
 */
package app.map2;

import com.google.firebase.messaging.d0_2;

import app.flights.map.MapProvider;
import io.reactivex.Observable;
import mapbase.BaseState;
import wc.d_2;

public final class CameraMovementObservable extends BaseState {

    public final Observable cameraMoves;

    public CameraMovementObservable(MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(mapProvider, "mapProvider");
        // share() makes all subscribers use one upstream subscription. That subscription starts
        // with the first subscriber and is disposed when the last one leaves, so a later
        // subscriber starts it again.
        Observable observable = Observable.create(new d0_2(this, 20)).share();
        d_2.k(observable, "share(...)");
        this.cameraMoves = observable;
    }

    /** The camera's start, move and idle states. */
    public final Observable getMoveStates() {
        return cameraMoves;
    }
}
