/*
 * Carries the one required strategy argument for the standalone location selection screen and
 * rebuilds it from a navigation Bundle. fromBundle checks three things in order before
 * constructing: the key is present, the strategy type can be stored in a Bundle, and the stored
 * value is not null. Equality and hashing look only at the strategy, so two instances holding
 * equal strategies are interchangeable.
 */
package app.locationui;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

/**
 * Standalone location selection phase start arguments
 */
public final class LocationSelectionFragmentArgs implements NavArgs {
    public final StandaloneLocationSelectionStrategy strategy;

    public LocationSelectionFragmentArgs(StandaloneLocationSelectionStrategy strategy) {
        this.strategy = strategy;
    }

    public static final LocationSelectionFragmentArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set first so that it can restore the custom strategy type
        // when the value is read.
        bundle.setClassLoader(LocationSelectionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("strategy")) {
            throw new IllegalArgumentException("Required argument \"strategy\" is missing and does not have an android:defaultValue");
        } else {
            // The check inspects the class, not the stored value, so for this strategy type it
            // gives the same outcome on every call.
            if (!Parcelable.class.isAssignableFrom(StandaloneLocationSelectionStrategy.class)
                    && !Serializable.class.isAssignableFrom(StandaloneLocationSelectionStrategy.class)) {
                throw new UnsupportedOperationException(StandaloneLocationSelectionStrategy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that is present but maps to null passes the first check and is rejected by the
            // null check below.
            StandaloneLocationSelectionStrategy strategy = (StandaloneLocationSelectionStrategy) bundle.get("strategy");
            if (strategy == null) {
                throw new IllegalArgumentException("Argument \"strategy\" is marked as non-null but was passed a null value.");
            } else {
                return new LocationSelectionFragmentArgs(strategy);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationSelectionFragmentArgs)) {
            return false;
        } else {
            LocationSelectionFragmentArgs that = (LocationSelectionFragmentArgs)other;
            return Objects.equals(this.strategy, that.strategy);
        }
    }

    @Override
    public int hashCode() {
        // The hash uses only the strategy, which keeps it consistent with equals.
        return this.strategy.hashCode();
    }

    @Override
    public String toString() {
        return "LocationSelectionFragmentArgs(strategy=" + this.strategy + ")";
    }
}
