package yc;

import dagger.internal.SingleCheck;
import javax.inject.Provider;

/** Dagger's SingleCheck under its short name: a makes a provider reusable (cached, unsynchronised). */
public final class h_2 {

    private h_2() {
    }

    public static Provider a(Provider delegate) {
        return SingleCheck.provider(delegate);
    }
}
