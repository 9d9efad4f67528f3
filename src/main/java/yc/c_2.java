package yc;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Dagger's DoubleCheck under its short name: b makes a provider scoped (built once). */
public final class c_2 {

    private c_2() {
    }

    public static Provider b(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
