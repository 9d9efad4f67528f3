/*
 * Tab value carrying a LocationChooserMode; the hash and the text form follow the mode.
 */
package app.flights.map;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

import screens.AnimationUtils2;

import wc.d_2;

public final class LocationChooserTab extends AnimationUtils2 {

    public final LocationChooserMode mode;

    public LocationChooserTab(LocationChooserMode mode)
    {
        super();
        d_2.m(mode, "mode");
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof LocationChooserTab))
            return false;
        LocationChooserTab locationchooser = (LocationChooserTab)obj;
        // Compares with ==, so two tabs match only when they hold the identical mode object, not
        // merely an equal one.
        return mode == locationchooser.mode;
    }

    @Override
    public final int hashCode()
    {
        return mode.hashCode();
    }

    @Override
    public final String toString()
    {
        return "LocationChooser(mode=" + mode + ")";
    }
}
