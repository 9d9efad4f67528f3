/*
 * Parcelable state with one shared instance and no fields; its parcel payload is only the int 1,
 * and reading is left to a ParcelCreator built with a fixed argument.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;

public final class Close extends ParcelableState {
    public static final Close INSTANCE = new Close();
    public static final Parcelable.Creator<Close> CREATOR = new ParcelCreator(26);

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
