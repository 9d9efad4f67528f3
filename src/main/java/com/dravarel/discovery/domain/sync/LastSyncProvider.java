/*
 * A plain holder that passes one SharedPreferencesWrapper on to its users; it reads and writes
 * nothing itself.
 */
package com.dravarel.discovery.domain.sync;

import app.airports.SharedPreferencesWrapper;

/** The preferences that hold the time of the last sync (KEY_LAST_SYNC). */
public final class LastSyncProvider {
    public final SharedPreferencesWrapper storage;

    public LastSyncProvider(SharedPreferencesWrapper storage) {
        this.storage = storage;
    }
}
