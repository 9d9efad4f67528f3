package wc;

/** Dagger-Android's AndroidInjector under its short name: a injects the members of its argument. */
public interface b_2 {

    void a(Object instance);
}
