/*
 * Inflates a merged layout into a horizontal LinearLayout and drives it from a stream: each value
 * either shows the view with its message or hides it. stateDisposable holds one subscription at a
 * time and starts disposed, so the first bind has nothing to cancel.
 */
package com.dravarel.discovery.app.ui.tripselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selection.model.ShowMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import com.dravarel.discovery.R;

/** The search call-to-action: a label with an icon, from the layout_location_cta merge layout. */
public class LocationSelectionCta extends LinearLayout {

    private Disposable stateDisposable = Disposables.disposed();

    public LocationSelectionCta(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_location_cta, this, true);
    }

    /** Enables the CTA while a search can be made from what the fields hold. */
    public void setState(boolean enabled) {
        setEnabled(enabled);
    }

    /** Shows each prompt the stream gives as the label; anything else hides the CTA. Ends when the view is detached. */
    public void bindState(Observable<?> states) {
        // Drops any earlier stream, so only the latest one sets visibility and text.
        stateDisposable.dispose();
        stateDisposable = states.subscribe(state -> {
            boolean shown = state instanceof ShowMessage;
            setVisibility(shown ? VISIBLE : GONE);
            // The layout's first child must be a TextView; the cast fails otherwise.
            if (shown) {
                ((TextView) getChildAt(0)).setText(((ShowMessage) state).message);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching ends the subscription. Attaching again does not restore it, so bindState must
        // be called again.
        stateDisposable.dispose();
        super.onDetachedFromWindow();
    }
}
