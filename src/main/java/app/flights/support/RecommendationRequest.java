/*
 * Holds two nullable strings with value equality and writes them to a Parcel, title first.
 */
package app.flights.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two lines of a toolbar: the route's origin and destination codes on the flights screen, or the
 * recommendation's title and subtitle.
 */
public final class RecommendationRequest implements Parcelable {
    public static final Parcelable.Creator<RecommendationRequest> CREATOR = new ParcelCreator(12);
    public final String title;
    public final String subtitle;

    public RecommendationRequest(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof RecommendationRequest)) {
            return false;
        }
        RecommendationRequest other = (RecommendationRequest) object;
        // Intrinsics.areEqual treats two nulls as equal, so requests with null titles and equal
        // subtitles are equal. The class is final, so no subclass can break the symmetry.
        return Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        // Null counts as 0, so a null title leaves just the subtitle's hash. This matches equals:
        // equal requests hash alike.
        return (title == null ? 0 : title.hashCode()) * 31 + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A reader must take title, then subtitle, in this order.
        dest.writeString(title);
        dest.writeString(subtitle);
    }
}
