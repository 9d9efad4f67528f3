/*
 * Abstract parent with no state of its own, extended by ParamEvent and ValueEvent.
 */
package app.nav.flights;

public abstract class BaseState {

    public BaseState() {}
}
