/*
 * Each request() emits TRUE on a PublishSubject. Subscribers get only the requests made after they
 * subscribe; earlier ones are lost.
 */
package app.state;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Requests for the user's location that the main screen makes; the main activity asks for the permission they need. */
public final class LocationStateManager {
    public final PublishSubject<Boolean> requests = PublishSubject.create();

    public final Observable<Boolean> getRequests() {
        return requests;
    }

    public final void request() {
        requests.onNext(Boolean.TRUE);
    }
}
