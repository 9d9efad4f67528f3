package app.support;

import kotlin.Result;

/**
 * The Kotlin Result helper that the compiled code calls by name: Result.exceptionOrNull, whose
 * stdlib form is not callable from Java.
 */
public final class ResultKt {

    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
