/*
 * The three drawing modes buildMonths chooses from for a month: a range overlap, nothing, or a
 * lone start day.
 */
package app.calendar;

import kotlin.enums.EnumEntries;

import runtime.KotlinRuntime;

public enum SelectionMode {
	RANGE,
	NONE,
	DAY;

	private static final EnumEntries $ENTRIES = KotlinRuntime.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
