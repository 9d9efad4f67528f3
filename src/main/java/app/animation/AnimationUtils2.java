/*
 * Two SingletonFactory instances, created once when the class loads and shared by every reader;
 * the private constructor prevents instances.
 */
package app.animation;

import app.analytics.SingletonFactory;

/** Input-free providers the injection graph caches: the map settings and Remote Config. */
public final class AnimationUtils2 {
    public static final SingletonFactory INSTANCE_H = new SingletonFactory(15);
    public static final SingletonFactory INSTANCE_I = new SingletonFactory(7);

    private AnimationUtils2() {
    }
}
