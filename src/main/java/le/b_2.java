package le;

import timber.log.Timber;

/** Timber's forest under its short name: a is debug, b error, c error with a throwable only, d error with a throwable, f info. */
public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public void c(Throwable t) {
        Timber.e(t);
    }

    public void d(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void f(String message, Object... args) {
        Timber.i(message, args);
    }
}
