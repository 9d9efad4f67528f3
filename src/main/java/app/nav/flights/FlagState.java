/*
 * Immutable holder for one boolean flag, set once at construction, extending BaseState.
 */
package app.nav.flights;

public final class FlagState extends BaseState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
