/*
 * Abstract base adding no members to Android's Parcelable for the parcelable state types here.
 */
package app.nav.flights;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
