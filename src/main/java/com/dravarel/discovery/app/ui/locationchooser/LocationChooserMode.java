/*
 * Declares two location-chooser modes and exposes an entries list built once, when the class
 * loads, from values().
 */
package com.dravarel.discovery.app.ui.locationchooser;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import wc.d_2;

@Keep
public enum LocationChooserMode {
    STANDALONE,
    ROUTE_SELECTION;
    
    private static final EnumEntries ENTRIES = d_2.A(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
