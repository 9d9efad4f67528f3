package app.support;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value built on first use by its initializer, once, then kept (an icon, a dimension, a text). */
public final class DrawableIcon<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public DrawableIcon(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
