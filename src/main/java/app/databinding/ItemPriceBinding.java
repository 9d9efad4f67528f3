/*
 * Declares the views of a price list item (a container with a title, subtitle, price text and
 * icon) and holds its FlightSearchParams data and StateHandler state for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.flights.support.FlightSearchParams;
import app.flights.support.StateHandler;

public abstract class ItemPriceBinding extends k_2 {
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ConstraintLayout itemContainer;
    public StateHandler mItemState;
    public FlightSearchParams mItemData;

    public ItemPriceBinding(Object dataBindingComponent, View root, TextView titleText, ImageView iconView, TextView subtitleText, TextView priceText, ConstraintLayout itemPriceContainer) {
        // As in the other bindings here that have no include, 0 is passed to k_2.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.itemContainer = itemPriceContainer;
    }
}
