/*
 * Extends runtime.Intrinsics with a shared SingletonFactory, a Dagger-sized map, and three check
 * methods that forward to inherited ones under other names.
 */
package app.inject;

import java.util.Map;

import app.analytics.SingletonFactory;

import dagger.internal.DaggerCollections;

/**
 * The Kotlin runtime checks (see runtime.Intrinsics), Dagger's map sizing, and the provider of a
 * fresh subject for the location screens' filters.
 */
public final class Intrinsics extends runtime.Intrinsics {
    /**
     * Static and final, so one factory is shared across the process.
     */
    public static final SingletonFactory subjectFactory = new SingletonFactory(3);

    /**
     * Dagger sizes the LinkedHashMap so that expectedSize entries fit without a rehash, and
     * insertion order is kept.
     */
    public static Map mapWithCapacity(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * The same check as checkExpressionValueIsNotNull, under another name.
     */
    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
