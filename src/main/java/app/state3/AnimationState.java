package app.state3;

import ed.a_2;

import wc.d_2;

public enum AnimationState {
    RUNNING,
    NOT_RUNNING;

    private static final a_2 $ENTRIES;

    static {
        // Built once from values(), so the entries follow declaration order.
        $ENTRIES = d_2.A(values());
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
