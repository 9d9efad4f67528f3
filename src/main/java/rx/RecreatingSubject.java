/*
 * An Rx Subject that can be subscribed to again after its stream ends. Input calls go to the
 * current UnicastSubject, while subscribers attach to observable, a shared view of that subject.
 * When the shared stream finishes, its doFinally hook runs DispatchAction kind 0. That hook swaps
 * in either a terminal stream or a new subject with a new stream. Both fields are volatile so
 * threads calling later see the swap made by the hook.
 */
package rx;

import app.runtime.Intrinsics;
import app.sync2.Clock;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.UnicastSubject;

public final class RecreatingSubject extends Subject {
    public static final int INITIAL_VALUE;
    /**
     * Passed to every UnicastSubject created, both here and on each recreation.
     */
    public final int capacityHint;

    public volatile UnicastSubject subject;
    public volatile Observable observable;
    static {
        INITIAL_VALUE = 0;
        Clock clock = new Clock(19, 0);
    }


    public RecreatingSubject(int capacityHint) {
        this.capacityHint = capacityHint;
        UnicastSubject unicastSubject = UnicastSubject.create(capacityHint);
        Intrinsics.checkNotNullExpressionValue(unicastSubject, "create<T>(capacityHint)");
        this.subject = unicastSubject;
        Observable source = this.subject;
        observable = source.doFinally(new DispatchAction(0,this,source)).share();
        Intrinsics.checkNotNullExpressionValue(observable, "doFinally { recreate() }.share()");
    }
    @Override
    public final Throwable getThrowable() {
        // The status queries describe only the current subject, never one that was already
        // replaced.
        return subject.getThrowable();
    }
    @Override
    public final boolean hasComplete() {
        return subject.hasComplete();
    }
    @Override
    public final boolean hasObservers() {
        return subject.hasObservers();
    }
    @Override
    public final boolean hasThrowable() {
        return subject.hasThrowable();
    }
    @Override
    public final void onComplete() {
        subject.onComplete();
    }
    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        subject.onError(e);
    }
    @Override
    public final void onNext(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        subject.onNext(t);
    }
    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        subject.onSubscribe(disposable);
    }
    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Subscribes to whichever stream is current at call time, so an observer arriving after
        // completion gets an empty stream.
        observable.subscribe(observer);
    }
}
