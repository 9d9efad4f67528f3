/*
 * Two SingletonFactory instances, created once when the class loads and shared by every reader;
 * the private constructor prevents instances.
 */
package app.config;

import app.analytics.SingletonFactory;

/** Input-free providers the injection graph caches: the app's Gson and the language helper. */
public final class DefaultConfig {
    public static final SingletonFactory INSTANCE_O = new SingletonFactory(9);
    public static final SingletonFactory INSTANCE_Q = new SingletonFactory(12);

    private DefaultConfig() {
    }
}
