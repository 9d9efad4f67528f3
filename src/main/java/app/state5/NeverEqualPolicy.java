/*
 * Singleton mutation policy marker that ParcelableMutableState writes as code 0.
 */
package app.state5;

public final class NeverEqualPolicy implements SnapshotMutationPolicy {
    public static final NeverEqualPolicy instance = new NeverEqualPolicy();

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
