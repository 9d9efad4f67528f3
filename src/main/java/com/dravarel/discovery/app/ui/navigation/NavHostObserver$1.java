/*
 * Connects a NavHostFragment's NavController to lifecycle events so a destination-changed callback
 * is added on ON_CREATE and removed on ON_DESTROY. On each event it first asks the fragment for
 * its controller; if that call throws, the failure is logged and the event is ignored. The
 * callback comes from the observer's destinationChangedCallback and is wrapped in a
 * DestinationChangedListenerAdapter before it is handed to the controller.
 */
package com.dravarel.discovery.app.ui.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function3;

import timber.log.Timber;

/**
 * Creates simple navigation connector between lifecycle callbacks and {@link NavController}
 * responsible for navigation in current view.
 **/
public final class NavHostObserver$1 implements LifecycleEventObserver {
    public final NavHostObserver observer;

    public NavHostObserver$1(NavHostObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event action) {
        NavHostFragment navHostFragment = this.observer.navHostFragment;
        NavController navController;
        try {
            // getNavController can throw when the fragment has not created its controller yet, for
            // example before the fragment's own creation.
            navController = navHostFragment.getNavController();
        } catch (Exception e) {
            Timber.TREE_OF_SOULS.a("Nav controller isn't yet available", new Object[0]);
            navController = null;
        }

        if (navController != null) {
            switch (action) {
                case ON_CREATE: {
                    Function3 startDestinationChangeListener = this.observer.destinationChangedCallback;
                    // The Function3 callback is wrapped so it can be passed where a NavController
                    // listener is expected.
                    NavController.OnDestinationChangedListener listener = startDestinationChangeListener != null ? new DestinationChangedListenerAdapter(startDestinationChangeListener) : null;
                    navController.addOnDestinationChangedListener(listener);
                    break;
                }
                case ON_DESTROY: {
                    Function3 startDestinationChangeListener = this.observer.destinationChangedCallback;
                    NavController.OnDestinationChangedListener listener = startDestinationChangeListener != null ? new DestinationChangedListenerAdapter(startDestinationChangeListener) : null;
                    navController.removeOnDestinationChangedListener(listener);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
