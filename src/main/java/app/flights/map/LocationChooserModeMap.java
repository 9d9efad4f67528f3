/*
 * Lookup table from LocationChooserMode ordinals to switch case numbers, with STANDALONE as 1 and
 * ROUTE_SELECTION as 2.
 */
package app.flights.map;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

public abstract class LocationChooserModeMap {
	public static final int[] $SwitchMap$com$ryanair$discovery$app$ui$locationchooser$LocationChooserMode;

	// Maps enum ordinals to switch case indexes
	static {
		// Unlisted modes keep the default 0, as does a constant that is absent at run time, since
		// its NoSuchFieldError is caught.
		int[] ordinals = new int[LocationChooserMode.values().length];
		try {
			ordinals[LocationChooserMode.STANDALONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LocationChooserMode.ROUTE_SELECTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$ryanair$discovery$app$ui$locationchooser$LocationChooserMode = ordinals;
	}
}
