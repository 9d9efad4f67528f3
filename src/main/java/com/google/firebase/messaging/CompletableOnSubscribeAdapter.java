/*
 * A CompletableOnSubscribe that completes as soon as it is subscribed to, so a Completable built
 * from it finishes at once and emits no error.
 */
package com.google.firebase.messaging;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * The splash screen's step before the database update: on a first run (kind 27, with the
 * first-run configuration) and after an app update (kind 26, with the initializer). Neither needs
 * work of its own in this version, so each completes. (An app class, despite its package.)
 */
public final class CompletableOnSubscribeAdapter implements CompletableOnSubscribe {
    public final Object target;
    public final int kind;

    public CompletableOnSubscribeAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Completion runs on the subscribing thread, with no scheduling of its own.
        emitter.onComplete();
    }
}
