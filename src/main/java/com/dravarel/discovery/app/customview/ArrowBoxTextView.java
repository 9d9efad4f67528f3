/*
 * Only the two-argument constructor exists, which is the one layout inflation calls, so the view
 * is made from XML.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/** A text view drawn as a box with an arrow (the price-alert hint). */
public class ArrowBoxTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ArrowBoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
