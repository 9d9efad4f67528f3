package com.dravarel.discovery.app.ui.locationchooser;

import androidx.annotation.Keep;

import enumentries.ChainEntries;

import wc.d_2;

@Keep
public enum LocationChooserMode {
    STANDALONE,
    ROUTE_SELECTION;
    
    private static final ChainEntries ENTRIES = d_2.A(values());

    public static ChainEntries getEntries() {
        return ENTRIES;
    }
}
