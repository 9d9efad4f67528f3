/*
 * Callback contract with one method that takes an untyped value.
 */
package app.nav.flights;

public interface ActionHandler {
    void accept(Object value);
}
