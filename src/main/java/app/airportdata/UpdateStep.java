/*
 * Contract pairing a Completable step with a separately read result.
 */
package app.airportdata;

import io.reactivex.Completable;

public interface UpdateStep {

    Completable execute();

    Object getResult();
}
