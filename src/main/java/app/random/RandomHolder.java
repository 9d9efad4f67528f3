package app.random;

import app.random2.ThreadLocalRandomSource;

import platform.ApiLevel;

public abstract class RandomHolder {
    public static final RandomSource defaultRandom;
    /**
     * This instance is built before the static block assigns defaultRandom, so its methods must
     * not run during class initialization.
     */
    public static final SerializableRandom serializableRandom = new SerializableRandom(0);

    static {
        // An unknown API level or 34 and above uses the thread-local source
        Integer apiLevel = ApiLevel.current;
        defaultRandom = (apiLevel == null || apiLevel.intValue() >= 34) ? new ThreadLocalRandomSource() : new StorageRandomSource();
    }
}
