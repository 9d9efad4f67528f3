/*
 * An unchecked exception that carries only a message, so callers need not declare it or catch it.
 */
package i2;

/**
 * Room's EmptyResultSetException (room-rxjava2, not served at Room's version here) under its short
 * name: a query that must give a row gave none.
 */
public final class k_2 extends RuntimeException {
    /**
     * Hands the message to RuntimeException unchanged.
     */
    public k_2(String message) {
        super(message);
    }
}
