/*
 * Any object that is not a Result.Failure gives null, a boxed success value included.
 */
package app.support;

import kotlin.Result;

/** kotlin.Result helpers for Java callers: exceptionOrNull gives a failure's exception, else null. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
