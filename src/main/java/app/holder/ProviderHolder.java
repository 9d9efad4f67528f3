/*
 * Holds either an id or a source, plus a provider assigned after construction. handleDeepLink
 * casts source to a Scheduler and provider to a DeepLinkSubject.
 */
package app.holder;

import android.content.Intent;
import android.os.Parcelable;

import io.reactivex.Scheduler;

import resource.OptionalValue;

import rx.DeepLinkSubject;

/**
 * A holder of one object that the main screen's graph hands around: the location provider (id 8),
 * the preferences of its model, or the deep-link delegate, whose source is the main-thread
 * scheduler and whose provider is the activity's DeepLinkSubject, which the flights flow reads.
 */
public final class ProviderHolder {
    public final int id;
    public final Object source;
    public Object provider;

    /**
     * An id-only holder leaves source null. handleDeepLink needs a holder built from a Scheduler
     * source instead.
     */
    public ProviderHolder(int id) {
        this.id = id;
        this.source = null;
    }

    public ProviderHolder(Object source) {
        this.id = 0;
        this.source = source;
    }

    /**
     * Hands the deep link that the splash screen put in the intent to the subject, on the
     * scheduler; false when the intent carries none.
     */
    public final boolean handleDeepLink(Intent intent) {
        Parcelable deepLink = intent.getParcelableExtra("KEY_DEEP_LINK");
        if (deepLink == null) {
            return false;
        }
        ((Scheduler) source).scheduleDirect(() -> ((DeepLinkSubject) provider).subject.onNext(new OptionalValue(deepLink)));
        // Returns true before the subject emits, because the task runs when the scheduler gets to
        // it. Provider is read only then, so it must be set by that time.
        return true;
    }
}
