/*
 * A predicate that unwraps an OptionalValue and tests its contents against a class; id and subject
 * are stored, but the test reads only type.
 */
package functions;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over the deep links of a subject: answers whether a value is of the given class.
 * The compiled code gives it a lambda id (10) and the subject it was made for.
 */
public final class ClassFilterFunction implements Function1<Object, Boolean> {

    public final int id;
    public final Object subject;
    public final Class<?> type;

    public ClassFilterFunction(int id, Object subject, Class<?> type) {
        this.id = id;
        this.subject = subject;
        this.type = type;
    }

    @Override
    public Boolean invoke(Object value) {
        // The subject's stream carries OptionalValue; the value inside is tested.
        if (value instanceof resource.OptionalValue) {
            value = ((resource.OptionalValue) value).value;
        }
        // isInstance answers false for null and true for subclasses of type, so an OptionalValue
        // that holds null never passes.
        return type.isInstance(value);
    }
}
