package app.location2;

import ed.a_2;

import wc.d_2;

public enum PermissionAction {
    GRANTED,
    DENIED;

    /**
     * Built once from values() and shared, so every getEntries call returns the same instance.
     */
    private static final a_2 entries = d_2.A(values());

    public static a_2 getEntries() {
        return entries;
    }

    public static final Companion Companion = new Companion();
}
