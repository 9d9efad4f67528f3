/*
 * Error with a message that is checked through Intrinsics after the base constructor stores it.
 */
package app.error;

import runtime.Intrinsics;

public final class MessageError extends BaseError {
    public MessageError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
