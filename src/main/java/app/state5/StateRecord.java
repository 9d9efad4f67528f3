/*
 * Pairs a value with the id of the snapshot that was current when the record was created.
 */
package app.state5;

import snapshots.Snapshot;

public final class StateRecord {
    public int snapshotId;
    public Object value;

    public StateRecord(Object value) {
        this.snapshotId = Snapshot.current().id;
        this.value = value;
    }
}
