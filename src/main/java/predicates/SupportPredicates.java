/*
 * Three shared callbacks live behind one class, and the kind fixed at construction picks which one
 * runs on invoke. Kind 0 returns true for any argument. Kind 1 logs the argument as a
 * currency-code error, and every other kind logs it as a selection error; both then return Unit,
 * as a Kotlin (T) -> Unit callback expects. Both logging kinds cast the argument to Throwable, so
 * any other value fails with ClassCastException.
 */
package predicates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The currency list's small callbacks: the rule of which rows get a separator and the loggers of
 * its two streams' errors; kind picks which one runs.
 */
public final class SupportPredicates implements Function1 {
    public static final SupportPredicates separatorRule = new SupportPredicates(0);
    public static final SupportPredicates codesErrorHandler = new SupportPredicates(1);
    public static final SupportPredicates selectionErrorHandler = new SupportPredicates(2);

    public final int kind;

    public SupportPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Every currency row is followed by a separator.
                return Boolean.TRUE;
            case 1:
                Timber.e((Throwable) value, "An error occurred while observing currency codes");
                return Unit.INSTANCE;
            default:
                Timber.e((Throwable) value, "An error occurred while observing the currency selection");
                return Unit.INSTANCE;
        }
    }
}
