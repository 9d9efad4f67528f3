/*
 * Abstract Parcelable base with no state, extended by the text and location title variants so that
 * RouteTitleModel can hold either.
 */
package routeselection;

import android.os.Parcelable;

public abstract class TitleModel implements Parcelable {
    public TitleModel() {
    }
}
