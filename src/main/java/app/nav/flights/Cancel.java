/*
 * Stateless parcelable state with a single shared instance; writing it puts only the int 1 into
 * the parcel, and its creator is a ParcelCreator with its own argument.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;

public final class Cancel extends ParcelableState {
    public static final Cancel INSTANCE = new Cancel();
    public static final Parcelable.Creator<Cancel> CREATOR = new ParcelCreator(27);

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
