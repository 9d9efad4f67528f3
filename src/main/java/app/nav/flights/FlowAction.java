/*
 * Abstract parcelable base for flow results; NormalAction extends it.
 */
package app.nav.flights;

public abstract class FlowAction extends ParcelableState {
}
