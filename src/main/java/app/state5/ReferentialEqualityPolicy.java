/*
 * Singleton mutation policy marker that ParcelableMutableState writes as code 2, named by
 * toString.
 */
package app.state5;

public final class ReferentialEqualityPolicy implements SnapshotMutationPolicy {
    public static final ReferentialEqualityPolicy instance = new ReferentialEqualityPolicy();

    @Override
    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
