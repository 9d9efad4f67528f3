package app.observable;

import delegates.WritableProperty;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.reflect.KProperty;

/**
 * Property delegate backed by a BehaviorSubject, so reads return the latest emitted value and
 * writes push a new emission.
 */
public final class SubjectDelegate implements WritableProperty {
    public final BehaviorSubject subject;

    public SubjectDelegate(BehaviorSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void setValue(Object value, KProperty property) {
        // Null values are not forwarded to the subject.
        if (value != null) {
            subject.onNext(value);
        }
    }

    /**
     * Returns null until the subject has received its first value.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        return subject.getValue();
    }
}
