/*
 * Has one method that takes Object, so one injector can serve every Android type.
 */
package core;

/**
 * Injects the members of an Android object (activity, fragment, service, receiver) from the graph.
 */
public interface Injector {
    void inject(Object target);
}
