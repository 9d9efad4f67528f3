/*
 * Bridges core.Injector's inject to injectMembers, so implementors write only injectMembers.
 */
package app.inject;

/** Injects the members of one kind of object (a component or sub-component of the graph). */
public interface Injector extends core.Injector {
    void injectMembers(Object instance);

    @Override
    default void inject(Object target) {
        injectMembers(target);
    }
}
