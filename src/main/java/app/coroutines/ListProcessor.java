/*
 * Suspending list handler: it takes a list and a Continuation and returns Object.
 */
package app.coroutines;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ListProcessor {
    Object process(List list, Continuation suspendStateMachine);
}
