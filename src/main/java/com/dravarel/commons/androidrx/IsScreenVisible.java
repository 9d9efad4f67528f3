package com.dravarel.commons.androidrx;

import androidx.lifecycle.e_2;
import androidx.lifecycle.z_2;

import io.reactivex.subjects.BehaviorSubject;

import wc.d_2;

public final class IsScreenVisible
implements e_2 {
    /**
     * Starts with no value, so subscribers get nothing until the first start or stop; later
     * subscribers get the latest state.
     */
    public final BehaviorSubject visibleSubject;

    public IsScreenVisible() {
        BehaviorSubject behaviorSubject = BehaviorSubject.create();
        d_2.k(behaviorSubject, "create<Boolean>()");
        this.visibleSubject = behaviorSubject;
    }

    @Override
    public final void onStart(z_2 owner) {
        // Screen is reported visible from start until the matching stop, not only while resumed.
        this.visibleSubject.onNext(Boolean.TRUE);
    }

    @Override
    public final void onStop(z_2 owner) {
        this.visibleSubject.onNext(Boolean.FALSE);
    }
}
