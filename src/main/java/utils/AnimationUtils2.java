/*
 * Turns a nullable value into an OptionalValue: null gives the empty one from the no-argument
 * constructor, and anything else the one-argument constructor.
 */
package utils;

import resource.OptionalValue;

/** Wraps a value that may be missing, such as the flights screen's destination code. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** An empty OptionalValue for null, else one holding the value. */
    public static OptionalValue of(Object value) {
        return value == null ? new OptionalValue() : new OptionalValue(value);
    }
}
