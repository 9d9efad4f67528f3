package app.map2;

import enums.ChainEntries;
import wc.d_2;

/**
 * Phases of one camera movement, in the order the map reports them.
 */
public enum CameraMoveState {
    START,
    MOVE,
    IDLE;

    private static final ChainEntries entries = d_2.A(values());

    public static ChainEntries getEntries() {
        return entries;
    }

    private CameraMoveState() {
    }
}
