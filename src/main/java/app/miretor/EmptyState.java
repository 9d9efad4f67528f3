/*
 * Stateless TitleModel with a shared INSTANCE and a CREATOR built as ParcelCreator(29);
 * writeToParcel records nothing but a fixed int.
 */
package app.miretor;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;

import routeselection.TitleModel;

public final class EmptyState extends TitleModel {
    public static final EmptyState INSTANCE = new EmptyState();
    public static final Parcelable.Creator<EmptyState> CREATOR = new ParcelCreator(29);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        runtime.KotlinSupport.checkParameter(out, "out");
        // With no fields to store, the int 1 is the whole parcelled content.
        out.writeInt(1);
    }
}
