/*
 * Holds the views of the item_currency row: a root ConstraintLayout, an ImageView and two
 * TextViews. It also keeps a mutable Currency field. This class itself writes nothing into any
 * view.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.entity.Currency;

public abstract class CurrencyBinding extends k_2 {

    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout layout;

    public final ImageView icon;

    public final TextView priceText;

    public final TextView codeText;

    /**
     * Public and mutable. Nothing in this class reads it.
     */
    public Currency currency;

    public CurrencyBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        // Passes 0 to the superclass, so no observed fields are declared here.
        super(obj, view, 0);
        this.layout = constraintLayout;
        this.icon = imageView;
        this.priceText = textView;
        this.codeText = textView2;
    }

    /** Inflates item_currency through DataBindingUtil's mapper, which makes this binding for it. */
    public static CurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, null);
    }
}
