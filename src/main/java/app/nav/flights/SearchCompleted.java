/*
 * An event holding the chosen origin and destination LocationSelections, stored as given and not
 * checked for null.
 */
package app.nav.flights;

import binding.BindingAdapters;
import com.dravarel.discovery.entity.LocationSelection;

/** Route selection is done: both ends of the search are chosen. */
public final class SearchCompleted extends BindingAdapters {
    public final LocationSelection originSelection;
    public final LocationSelection destinationSelection;

    public SearchCompleted(LocationSelection originSelection, LocationSelection destinationSelection) {
        this.originSelection = originSelection;
        this.destinationSelection = destinationSelection;
    }
}
