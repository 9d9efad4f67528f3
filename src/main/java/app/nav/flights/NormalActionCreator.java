/*
 * Rebuilds a NormalAction from a parcel by reading the wrapped strategy with its own creator, and
 * makes typed NormalAction arrays for Parcelable.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import checks.Checks;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;

public final class NormalActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel value) {
        Checks.checkNotNullParameter(value, "parcel");
        return new NormalAction(FlightsStrategy.Normal.CREATOR.createFromParcel(value));
    }

    @Override
    public final Object[] newArray(int i) {
        return new NormalAction[i];
    }
}
