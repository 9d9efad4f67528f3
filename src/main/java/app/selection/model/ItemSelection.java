/*
 * Abstract parcelable base for the values SelectionModel holds as its origin and destination.
 */
package app.selection.model;

import android.os.Parcelable;

public abstract class ItemSelection implements Parcelable {
}
