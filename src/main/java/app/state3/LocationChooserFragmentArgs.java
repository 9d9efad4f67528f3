/*
 * Navigation arguments for the location chooser screen, carrying one required mode. fromBundle
 * rebuilds them from a Bundle. It throws rather than fall back to a default when the mode is
 * missing, of an unsupported type, or null.
 */
package app.state3;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import wc.d_2;

public final class LocationChooserFragmentArgs implements NavArgs {
    public final LocationChooserMode mode;

    public LocationChooserFragmentArgs(LocationChooserMode mode) {
        d_2.m((Object) mode, "mode");
        this.mode = mode;
    }

    public static final LocationChooserFragmentArgs fromBundle(Bundle bundle) {
        d_2.m(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unmarshal the app's own
        // Parcelable classes; without it, reading mode could fail to find the class.
        bundle.setClassLoader(LocationChooserFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // Runs before the value is read, so an unsupported mode type fails with
        // UnsupportedOperationException instead of a cast error.
        if (!Parcelable.class.isAssignableFrom(LocationChooserMode.class)
                && !Serializable.class.isAssignableFrom(LocationChooserMode.class)) {
            throw new UnsupportedOperationException(LocationChooserMode.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        LocationChooserMode mode = (LocationChooserMode) bundle.get("mode");
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        return new LocationChooserFragmentArgs(mode);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Modes are compared with ==, so equality is by identity of the mode object.
            return (obj instanceof LocationChooserFragmentArgs) && this.mode == ((LocationChooserFragmentArgs) obj).mode;
        }
        return true;
    }

    public final int hashCode() {
        return this.mode.hashCode();
    }

    public final String toString() {
        return "LocationChooserFragmentArgs(mode=" + this.mode + ")";
    }
}
