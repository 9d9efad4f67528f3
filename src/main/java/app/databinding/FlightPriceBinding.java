/*
 * Declares the route row's views (a plane icon and four text views) and its data (a RouteInfo and
 * a one-way flag). FlightTypeBinding2 implements the abstract setters: each stores its value and
 * marks it dirty for the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.flights.support.RouteInfo;

public abstract class FlightPriceBinding extends k_2 {
    public final ImageView planeIcon;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public boolean isOneWay;
    public RouteInfo priceData;

    public FlightPriceBinding(Object dataBindingComponent, View root, ImageView ivPlane, TextView priceOne, TextView priceText, TextView priceThree, TextView priceFour) {
        // The 0 given to k_2 matches FlightTypeBinding2.m(), which observes no fields and always
        // returns false.
        super(dataBindingComponent, root, 0);
        this.planeIcon = ivPlane;
        this.valueOne = priceOne;
        this.valueTwo = priceText;
        this.valueThree = priceThree;
        this.valueFour = priceFour;
    }

    /** The route whose prices the row shows. */
    public abstract void setDateInfo(RouteInfo dateInfo);

    /**
     * FlightTypeBinding2 uses the flag to choose between the one-way and return plane icons.
     */
    public abstract void setOneWay(boolean oneWay);
}
