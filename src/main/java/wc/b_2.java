/*
 * inject, from core.Injector, forwards its target to a, so both names do the same.
 */
package wc;

/** Dagger-Android's AndroidInjector under its short name: a injects the members of its argument. */
public interface b_2 extends core.Injector {

    void a(Object instance);

    @Override
    default void inject(Object target) {
        a(target);
    }
}
