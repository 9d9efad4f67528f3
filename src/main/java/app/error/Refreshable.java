/*
 * Interface for objects that can be asked to refresh, with no arguments or result.
 */
package app.error;

public interface Refreshable {
    void refresh();
}
