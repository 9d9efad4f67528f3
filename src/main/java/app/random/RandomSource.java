/*
 * Abstract supplier of the java.util.Random that RandomHolder picks as defaultRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomHolder {
    public abstract Random random();
}
