/*
 * A static factory that builds a LocationChooserFragment with its mode put in the argument bundle.
 */
package locationchooser;

import android.os.Bundle;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

/** Creates the location chooser in a mode, under the "mode" argument its navigation args read. */
public final class LocationChooserFactory {
    private LocationChooserFactory() {
    }

    public static LocationChooserFragment newInstance(LocationChooserMode mode) {
        Bundle arguments = new Bundle();
        // Stored as a Serializable under "mode", so LocationChooserMode must be Serializable and
        // the reader must use the same key.
        arguments.putSerializable("mode", mode);
        LocationChooserFragment fragment = new LocationChooserFragment();
        // The arguments are set before the fragment is attached, so the fragment keeps them when
        // it is recreated.
        fragment.setArguments(arguments);
        return fragment;
    }
}
