/*
 * Holds the views of view_flight_type_button: two ImageButtons and a title TextView. It also holds
 * the title string and two drawables that ImageButtonsBindingImpl copies into those views on
 * rebind. The root view is not kept as a field.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends k_2 {

    public static final int DEFAULT_VALUE = 0;

    public final ImageButton firstButton;

    public final ImageButton secondButton;

    public final TextView titleView;

    public String titleText;

    /**
     * ImageButtonsBindingImpl copies this into firstButton, and a null value clears that button's
     * image. secondDrawable goes to secondButton the same way.
     */
    public Drawable firstDrawable;

    public Drawable secondDrawable;

    public ImageButtonsBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, TextView textView) {
        // Passes 0 because none of the three values is observed, and ImageButtonsBindingImpl.m
        // always returns false.
        super(obj, view, 0);
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.titleView = textView;
    }

    /** Inflates view_flight_type_button through DataBindingUtil's mapper, which makes this binding for it. */
    public static ImageButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_flight_type_button, root, attachToRoot, null);
    }
}
