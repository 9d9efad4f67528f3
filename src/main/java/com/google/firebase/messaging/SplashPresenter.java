/*
 * Bundles the splash screen's context and start-up initializer with one CompositeDisposable for
 * its subscriptions.
 */
package com.google.firebase.messaging;

import android.content.Context;

import app.airportdata.SplashInitializer;

import io.reactivex.disposables.CompositeDisposable;

import presentation.ViewContract;

/**
 * The splash screen's presenter: it holds the start-up work and the subscriptions that the
 * screen clears when it is destroyed. (An app class, despite its package.)
 */
public final class SplashPresenter {
    public final Context a;
    public ViewContract b;
    public final SplashInitializer initializer;
    /**
     * There is one container for the presenter's whole life, and clearing it disposes every
     * subscription added so far.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SplashPresenter(Context context, SplashInitializer initializer) {
        this.a = context;
        this.initializer = initializer;
    }
}
