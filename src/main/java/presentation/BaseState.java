/*
 * Adds nothing to mapbase.BaseState: its constructor passes the map provider straight through.
 */
package presentation;

import app.flights.map.MapProvider;

/** The map parts' base under the name the location chooser's presenter uses: the same base as theirs. */
public abstract class BaseState extends mapbase.BaseState {

    public BaseState(MapProvider mapProvider) {
        super(mapProvider);
    }
}
