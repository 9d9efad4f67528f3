package app.state;

import ed.a_2;

import wc.d_2;

public enum Visibility {
    SHOW,
    HIDE;

    /**
     * Built once from values(), so it keeps the declared order SHOW, HIDE.
     */
    private static final a_2 entries = d_2.A(values());

    public static a_2 getEntries() {
        return entries;
    }
}
