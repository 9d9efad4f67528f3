/*
 * Tracks whether a lifecycle owner is between start and stop: onStart pushes true and onStop
 * pushes false into a BehaviorSubject, which replays the latest value to each new subscriber. The
 * subject is created without an initial value, so subscribers receive nothing until the first
 * onStart.
 */
package com.dravarel.commons.androidrx;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.subjects.BehaviorSubject;

import wc.d_2;

public final class IsScreenVisible
implements DefaultLifecycleObserver {
    public final BehaviorSubject visibleSubject;

    public IsScreenVisible() {
        BehaviorSubject behaviorSubject = BehaviorSubject.create();
        d_2.k(behaviorSubject, "create<Boolean>()");
        this.visibleSubject = behaviorSubject;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.visibleSubject.onNext(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.visibleSubject.onNext(Boolean.FALSE);
    }
}
