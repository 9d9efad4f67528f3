/*
 * Abstract binding base for a card item with a card view, leading and trailing icons, a title and
 * a subtitle. A static factory inflates item_information into a binding typed as this base.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends k_2 {
    /**
     * Set to 0 in the static block and not read by anything in this class.
     */
    public static final int DEFAULT_VALUE;
    public final CardView card;
    public final ImageView leadingIcon;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView trailingIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardItemBindingBase(Object bindingComponent, View view, ImageView leadingIcon, CardView card, ImageView trailingIcon, TextView title, TextView subtitle) {
        super(bindingComponent, view, 0);
        this.leadingIcon = leadingIcon;
        this.card = card;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** Inflates item_information through DataBindingUtil's mapper, which makes this binding for it. */
    public static CardItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The final null is passed as the binding component argument, and the caller decides
        // through attachToRoot whether the inflated view joins root.
        return inflateInternal(inflater, R.layout.item_information, root, attachToRoot, null);
    }
}
