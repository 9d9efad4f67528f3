/*
 * Singleton coroutine context element found under UiDispatcherKey through UiDispatcherElement's
 * default getKey. Its context operations all defer to Kotlin's standard Element implementations,
 * and class initialisation also runs a main-handler call whose result is not kept.
 */
package app.state5;

import android.view.Choreographer;

import coroutines.CoroutineDispatchers;
import kotlin.jvm.functions.Function2;
import handlers.HandlerDispatcher;
import kotlin.coroutines.CoroutineContext;
import mainthread.AndroidDispatchers;
import runtime.Intrinsics;
import scheduling.DispatcherSource;
import utils.ArrayUtils;

public final class AndroidUiDispatcher implements UiDispatcherElement {
    public static final AndroidUiDispatcher instance = new AndroidUiDispatcher();

    // Touches the dispatchers and fetches the main-thread Choreographer while the class initialises.
    static {
        DispatcherSource source = CoroutineDispatchers.source;
        Choreographer choreographer = (Choreographer) ArrayUtils.runBlocking(((HandlerDispatcher) AndroidDispatchers.main).handler, new RouteSelection(null));
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
