/*
 * Abstract base for a binding that owns an included ItemPriceBinding overlay and a
 * FlightSearchParams view model. bindViewState stores the model and invalidates everything so that
 * the next pass forwards it.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.flights.support.FlightSearchParams;

public abstract class ErrorOverlayHostBindingBase extends k_2 {
    public final ItemPriceBinding errorOverlay;
    public FlightSearchParams viewModel;

    public ErrorOverlayHostBindingBase(Object bindingComponent, View view, ItemPriceBinding errorOverlay) {
        super(bindingComponent, view, 1);
        this.errorOverlay = errorOverlay;
    }

    /** Shows the given state in the overlay. */
    public void bindViewState(FlightSearchParams viewModel) {
        this.viewModel = viewModel;
        // A full invalidation is used rather than a single bit, so ErrorOverlayBinding sets its
        // bit 4 and the params reach the overlay.
        invalidateAll();
    }
}
