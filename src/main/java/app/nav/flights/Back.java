/*
 * Stateless parcelable navigation state with one shared instance; its parcel form is just the int
 * 1, and its creator is a ParcelCreator built with a fixed argument.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;

public final class Back extends ParcelableState {
    public static final Back INSTANCE = new Back();
    public static final Parcelable.Creator<Back> CREATOR = new ParcelCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel value, int i) {
        Checks.checkNotNullParameter(value, "out");
        value.writeInt(1);
    }
}
