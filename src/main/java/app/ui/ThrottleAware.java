/*
 * The seven defaults call one another in a closed ring, from throttlePolicy through getPolicy and
 * back. Overriding any one of them makes all of them return its value, while an implementer that
 * overrides none recurses until StackOverflowError.
 */
package app.ui;

/**
 * An action or event that carries its {@link ThrottlePolicy}. Each base class names its getter in
 * its own way and overrides that one; every other getter reaches it round this ring.
 */
public interface ThrottleAware {

    default ThrottlePolicy throttlePolicy() {
        return getThrottling();
    }

    default ThrottlePolicy getThrottling() {
        return getThrottleType();
    }

    default ThrottlePolicy getThrottleType() {
        return getThrottle();
    }

    default ThrottlePolicy getThrottle() {
        return getThrottlePolicy();
    }

    default ThrottlePolicy getThrottlePolicy() {
        return getDelivery();
    }

    default ThrottlePolicy getDelivery() {
        return getPolicy();
    }

    default ThrottlePolicy getPolicy() {
        return throttlePolicy();
    }
}
