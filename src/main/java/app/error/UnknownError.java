/*
 * Error whose message may be null; the protected no-argument constructor sets it to null.
 */
package app.error;

public final class UnknownError extends BaseError {
    protected UnknownError() {
        super(null);
    }

    public UnknownError(String message) {
        super(message);
    }
}
