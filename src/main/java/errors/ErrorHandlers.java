/*
 * A single-constant enum, so the handler is one shared instance usable wherever a Kotlin Function1
 * is expected.
 */
package errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/** Error callbacks for Rx subscriptions. */
public enum ErrorHandlers implements Function1<Throwable, Unit> {
    LOG_ERROR;

    @Override
    public Unit invoke(Throwable throwable) {
        Logger.INSTANCE.logError(throwable);
        return Unit.INSTANCE;
    }
}
