/*
 * Names the three phases of a camera movement, START, MOVE and IDLE, in the order they occur.
 */
package app.map2;

import kotlin.enums.EnumEntries;
import wc.d_2;

public enum CameraMoveState {
    START,
    MOVE,
    IDLE;

    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private CameraMoveState() {
    }
}
