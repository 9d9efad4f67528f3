/*
 * Coroutine context element type whose default key is the shared UiDispatcherKey, so
 * implementations replace one another.
 */
package app.state5;

import kotlin.coroutines.CoroutineContext;

public interface UiDispatcherElement extends CoroutineContext.Element {
    @Override // kotlin.coroutines.CoroutineContext.Element
    default CoroutineContext.Key getKey() {
        return UiDispatcherKey.instance;
    }
}
