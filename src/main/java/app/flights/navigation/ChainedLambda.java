/*
 * One class serves several Rx and preference callbacks; id picks the branch, and first and second
 * hold what that branch captured.
 */
package app.flights.navigation;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import logging.Logger;

/**
 * One-argument callbacks picked by id over two captured values: 6 hands a sync request's error
 * stream to its retry function, 7 counts and logs a sync retry, 11 writes a string preference.
 */
public final class ChainedLambda implements Function1<Object, Object> {
    public final int id;
    public final Object first;
    public final Object second;

    public ChainedLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 6:
                // Returns whatever the retry function returns for the error stream and second.
                return ((Function2) first).invoke(value, second);
            case 7:
                // second is a counter shared across calls, so the first retry logs attempt 1 and
                // the next 2.
                int attempt = ((AtomicInteger) second).incrementAndGet();
                Logger.appLogger.debug("Retrying " + first + ", attempt " + attempt);
                return Unit.INSTANCE;
            default:
                ((SharedPreferences.Editor) value).putString((String) first, (String) second);
                return Unit.INSTANCE;
        }
    }
}
