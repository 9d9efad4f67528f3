/*
 * Carries one LocationSelection as a BindingAdapters subtype. The constructor stores it as given.
 */
package app.airports3;

import com.dravarel.discovery.entity.LocationSelection;

import binding.BindingAdapters;

public final class LocationSelectedState extends BindingAdapters {
    public final LocationSelection selection;

    public LocationSelectedState(LocationSelection locationSelection) {
        this.selection = locationSelection;
    }
}
