/*
 * A Kotlin read-write property delegate backed by a BehaviorSubject. Writing the property pushes
 * the value to subscribers, and reading it returns the subject's latest value.
 */
package app.observable;

import kotlin.properties.ReadWriteProperty;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.reflect.KProperty;

public final class SubjectDelegate<T> implements ReadWriteProperty<Object, T> {
    public final BehaviorSubject<T> subject;

    public SubjectDelegate(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        // Null values are not forwarded to the subject.
        if (value != null) {
            subject.onNext(value);
        }
    }

    @Override
    public final T getValue(Object thisRef, KProperty<?> property) {
        // BehaviorSubject.getValue returns null until a value has arrived. Because null writes are
        // dropped, a null assignment leaves the previous value here.
        return subject.getValue();
    }
}
