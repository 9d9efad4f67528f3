/*
 * Single key returned by UiDispatcherElement's default getKey.
 */
package app.state5;

import kotlin.coroutines.CoroutineContext;

public final class UiDispatcherKey implements CoroutineContext.Key {
    public static final UiDispatcherKey instance = new UiDispatcherKey();
}
