/*
 * One method that returns a core.Injector built for the given instance.
 */
package app.inject;

/** Makes the injector for one instance. */
public interface InjectorFactory {
    core.Injector create(Object instance);
}
