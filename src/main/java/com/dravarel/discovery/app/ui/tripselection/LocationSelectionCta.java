package com.dravarel.discovery.app.ui.tripselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravarel.discovery.R;

/** The search call-to-action: a label with an icon, from the layout_location_cta merge layout. */
public class LocationSelectionCta extends LinearLayout {

    public LocationSelectionCta(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_location_cta, this, true);
    }
}
