/*
 * The id is only stored, and the two-argument constructor ignores its second value. Both static
 * methods return a new subject on each call, sized with Observable.bufferSize().
 */
package app.sync2;

import io.reactivex.Observable;

import rx.RecreatingSubject;

/**
 * A small stateless object that the injection graph hands around as a module or marker (the
 * integer names its use), and the companion that builds {@link RecreatingSubject}s.
 */
public final class Clock {
    public final int id;

    public Clock(int id) {
        this.id = id;
    }

    public Clock(int id, int unused) {
        this(id);
    }

    /** A recreating subject sized with Rx's default buffer. */
    public static RecreatingSubject createSubject() {
        return new RecreatingSubject(Observable.bufferSize());
    }

    public static RecreatingSubject createRecreatingSubject() {
        return createSubject();
    }
}
