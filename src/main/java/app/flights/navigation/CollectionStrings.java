package app.flights.navigation;

/** String building helpers for messages. */
public final class CollectionStrings {
    private CollectionStrings() {
    }

    /** The message followed by the value. */
    public static String format(String message, Object value) {
        return message + value;
    }
}
