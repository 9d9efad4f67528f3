/*
 * Builds a lookup table from FlightResultsConfig.DisplayType ordinals to the fixed case numbers 1
 * to 3, so a switch over the enum can branch on plain integers.
 */
package app.flights.map;

import com.dravarel.discovery.entity.config.FlightResultsConfig;

public abstract class DisplayTypeMap {
	public static final int[] $SwitchMap$com$ryanair$discovery$entity$config$FlightResultsConfig$DisplayType;

	// Maps enum ordinals to switch case indexes
	static {
		// The array is sized to the enum as loaded at run time; a constant that is missing raises
		// NoSuchFieldError, which is caught, so its slot stays 0 and matches no case.
		int[] ordinals = new int[FlightResultsConfig.DisplayType.values().length];
		try {
			ordinals[FlightResultsConfig.DisplayType.ALL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FlightResultsConfig.DisplayType.ONLY_AVAILABLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FlightResultsConfig.DisplayType.NONE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$ryanair$discovery$entity$config$FlightResultsConfig$DisplayType = ordinals;
	}
}
