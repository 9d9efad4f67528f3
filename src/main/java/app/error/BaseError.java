/*
 * Abstract error type carrying a message string, which subclasses may leave null.
 */
package app.error;

public abstract class BaseError {
    public final String message;

    public BaseError(String message) {
        this.message = message;
    }
}
