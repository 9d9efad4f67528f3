/*
 * Passes scroll events on in one of two forms, chosen by the constructor: to a ViewFactoryLambda
 * with the vertical delta, or to a no-argument function. Each constructor sets exactly one of
 * onScroll and scrollHandler, and onScrolled checks scrollHandler first.
 */
package com.google.android.material.datepicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.airports.callbacks.ViewFactoryLambda;

import kotlin.jvm.functions.Function0;

/**
 * Scroll listener that reacts to the list moving only while the screen is resumed, so scrolls
 * made while its state is restored are ignored.
 */
public final class k_2 extends RecyclerView.OnScrollListener {
    public final Lifecycle lifecycle;
    public final RecyclerView recyclerView;
    public final Function0<?> onScroll;
    public final ViewFactoryLambda scrollHandler;

    public k_2(Lifecycle lifecycle, RecyclerView recyclerView, Function0<?> onScroll) {
        this.lifecycle = lifecycle;
        this.recyclerView = recyclerView;
        this.onScroll = onScroll;
        this.scrollHandler = null;
    }

    public k_2(Lifecycle lifecycle, RecyclerView recyclerView, ViewFactoryLambda scrollHandler) {
        this.lifecycle = lifecycle;
        this.recyclerView = recyclerView;
        this.onScroll = null;
        this.scrollHandler = scrollHandler;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        // CREATED and STARTED fail isAtLeast(RESUMED), so these events are dropped.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (scrollHandler != null) {
            scrollHandler.onScrolled(view, dy);
        } else if (dy != 0) {
            onScroll.invoke();
        }
    }
}
