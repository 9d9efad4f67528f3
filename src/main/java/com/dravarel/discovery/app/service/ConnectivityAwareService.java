/*
 * Keeps the latest known connectivity in a BehaviorSubject, which replays it to each new
 * subscriber before later changes. prepare seeds the subject with the current state, and each
 * broadcast to networkReceiver pushes a fresh reading. prepare has to run before the first
 * broadcast, because the receiver reads networkMonitor, which prepare creates.
 */
package com.dravarel.discovery.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import network.NetworkStateMonitor;

import runtime.Injectable;

/**
 * A service that learns of connectivity changes through the receiver its subclass registers, and
 * gets its fields from the application's graph in {@link #prepare()}.
 */
public abstract class ConnectivityAwareService extends Service {
    private final BehaviorSubject<Boolean> networkChanges = BehaviorSubject.create();
    private NetworkStateMonitor networkMonitor;
    private boolean receiverRegistered;

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkChanges.onNext(networkMonitor.isNetworkAvailable());
        }
    };

    /** Injects the service's fields and reads the current connectivity. */
    public void prepare() {
        androidx.work.k0_2.N(this, (Injectable) getApplication());
        networkMonitor = new NetworkStateMonitor(this);
        networkChanges.onNext(networkMonitor.isNetworkAvailable());
        // onDestroy unregisters networkReceiver whenever this flag is set. A subclass that calls
        // prepare must therefore have registered the receiver itself.
        receiverRegistered = true;
    }

    /** Whether the device is connected: now, then after each change. */
    public final Observable<Boolean> listenForNetworkChanges() {
        return networkChanges;
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(networkReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
