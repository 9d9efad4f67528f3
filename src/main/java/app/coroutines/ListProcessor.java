package app.coroutines;

import java.util.List;

/**
 * Processes a list through a suspend state machine; the result type is left as Object.
 */
public interface ListProcessor {
    Object process(List list, SuspendStateMachine suspendStateMachine);
}
