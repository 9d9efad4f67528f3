/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_START gives 1 and ON_STOP
 * gives 2, while every other event keeps 0 and matches neither case.
 */
package app.flights.map;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

	// Maps enum ordinals to switch case indexes
	static {
		int[] ordinals = new int[Lifecycle.Event.values().length];
		try {
			ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
	}
}
