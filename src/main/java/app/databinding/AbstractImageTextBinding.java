/*
 * Declares an image-plus-text chip: an image view, a text view and the layout around them. It also
 * holds four values that ImageTextItemBinding renders: the title, the image, the image's
 * background and a background for the layout. The views are fixed at construction, and inflate
 * builds the concrete binding from item_chip.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends k_2 {
    public static final int DEFAULT_STATE = 0;

    /**
     * Applied as the layout's background; when it is null, ImageTextItemBinding uses
     * airports_button_background instead.
     */
    public Drawable mFallbackDrawable;
    public String mTitle;
    public Drawable mImageDrawable;
    public Drawable mImageBackground;
    public final ImageView imageView;
    public final ConstraintLayout layout;
    public final TextView textView;

    public AbstractImageTextBinding(View _root, ImageView imageView, TextView textView, ConstraintLayout layout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0
            );
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

    /** Inflates item_chip through DataBindingUtil's mapper, which makes this binding for it. */
    public static AbstractImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_chip, root, attachToRoot, null);
    }
}
