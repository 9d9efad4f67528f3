/*
 * TitleModel variant that holds a plain title string. It is parcelled as that one string, and
 * equality and hashing use only the title.
 */
package routeselection;

import android.os.Parcel;
import android.os.Parcelable;

import app.locationselection.EventParcelCreator;
import wc.d_2;

public final class TextTitleModel extends TitleModel {
    /**
     * Uses the same EventParcelCreator class as the other models, built here with 7; it must read
     * back the single string written below.
     */
    public static final Parcelable.Creator<TextTitleModel> CREATOR = new EventParcelCreator(7);
    public final String title;

    public TextTitleModel(String title) {
        d_2.m(title, "title");
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextTitleModel)) {
                return false;
            }
            TextTitleModel textTitleModel = (TextTitleModel) other;
            if (!d_2.d(this.title, textTitleModel.title)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals, which compares only title.
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.activity.f_2.o(new StringBuilder("TextTitleModel(title="), this.title, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        d_2.m(out, "out");
        // The whole parcel form is one string, so adding a field means changing the creator's read
        // side as well.
        out.writeString(this.title);
    }
}
