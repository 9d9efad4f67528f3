/*
 * Supplies a Random read from a ValueStorage. If the storage returns null, the null check fails
 * instead of a null Random being returned.
 */
package app.random;

import java.util.Random;

import storage.ValueStorage;

import checks.NullChecks;

public final class StorageRandomSource extends RandomSource {
    public final ValueStorage implStorage = new ValueStorage(4);

    @Override // app.random.RandomSource
    public final Random random() {
        Object obj = this.implStorage.get();
        NullChecks.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
