/*
 * Maps each ItemType ordinal to a small branch number for use in a switch, and types not listed
 * stay 0.
 */
package app.discovery.home;

import app.recommendations.items.ItemType;

public abstract class HomeItemTypeMapping {
    // Branch index for each item type, looked up by ordinal.
    public static final int[] SWITCH_MAP;

    static {
        int[] ordinals = new int[ItemType.values().length];
        // Each entry sits in its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, skips only that entry. For example, HISTORY maps to 3.
        try {
            ordinals[ItemType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType.INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType.LOADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }
}
