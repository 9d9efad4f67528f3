/*
 * Common Parcelable supertype for the chart's availability states; the Available and Unavailable
 * classes extend it.
 */
package app.chart;

import android.os.Parcelable;

public abstract class AvailabilityState implements Parcelable {
}
