/*
 * Supplies the calling thread's own ThreadLocalRandom as the Random that RandomSource users draw
 * from, so threads share no generator state.
 */
package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSource;
import runtime.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override // app.random.RandomSource
    public final Random random() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
