/*
 * Holds the connectivity stream for the flights screen.
 */
package data;

import app.ui.ConnectivityListener;
import io.reactivex.Observable;

/** The network state as the flights screen reads it: updates emits true while a network is up. */
public final class FlightsDataSource {
    public final Observable<Boolean> updates;

    public FlightsDataSource(ConnectivityListener listener) {
        // The stream is read once at construction, so every caller of updates shares the same
        // Observable.
        this.updates = listener.getNetworkState();
    }
}
