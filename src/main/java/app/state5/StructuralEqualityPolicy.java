/*
 * Singleton mutation policy marker that ParcelableMutableState writes as code 1, named by
 * toString.
 */
package app.state5;

public final class StructuralEqualityPolicy implements SnapshotMutationPolicy {
    public static final StructuralEqualityPolicy instance = new StructuralEqualityPolicy();

    @Override
    public final String toString() {
        return "StructuralEqualityPolicy";
    }
}
