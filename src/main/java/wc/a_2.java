/*
 * a takes an instance and returns its injector, a b_2.
 */
package wc;

/** Dagger-Android's AndroidInjector.Factory under its short name: a makes the injector for an instance. */
public interface a_2 {

    b_2 a(Object instance);
}
