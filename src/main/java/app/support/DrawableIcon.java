/*
 * Delegates to Kotlin's lazy in its default synchronized mode, so the value is computed once even
 * across threads. isInitialized stays false until the first getValue succeeds.
 */
package app.support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first use, by the function it is built with (Kotlin's lazy). */
public final class DrawableIcon<T> implements Lazy<T> {
    private final Lazy<T> delegate;

    public DrawableIcon(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
