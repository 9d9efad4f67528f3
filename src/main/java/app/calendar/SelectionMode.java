package app.calendar;

import enums.ChainEntries;

import runtime.KotlinRuntime;

/**
 * How a calendar month shows the current selection.
 */
public enum SelectionMode {
	RANGE,
	NONE,
	DAY;

	/**
	 * Built once from values(), so its order follows the declaration order.
	 */
	private static final ChainEntries $ENTRIES = KotlinRuntime.enumEntries(values());

	public static ChainEntries getEntries() {
		return $ENTRIES;
	}
}
