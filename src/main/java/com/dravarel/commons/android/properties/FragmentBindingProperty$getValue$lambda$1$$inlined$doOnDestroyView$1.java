/*
 * Observes a lifecycle until its destroy event. At that event it unregisters itself and clears the
 * binding cached in FragmentBindingDelegate.
 */
package com.dravarel.commons.android.properties;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding.FragmentBindingDelegate;

/**
 * Drops the fragment's cached binding when its view is destroyed, so the next view gets a new one.
 */
public final class FragmentBindingProperty$getValue$lambda$1$$inlined$doOnDestroyView$1
implements LifecycleEventObserver {
    public final Fragment fragment;
    public final FragmentBindingDelegate delegate;

    public FragmentBindingProperty$getValue$lambda$1$$inlined$doOnDestroyView$1(Fragment fragment, FragmentBindingDelegate delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself first means the observer acts only once and does not stay attached
            // to a finished lifecycle.
            owner.getLifecycle().removeObserver(this);
            // Dropping the reference lets the old view's binding be garbage-collected.
            delegate.binding = null;
        }
    }
}
