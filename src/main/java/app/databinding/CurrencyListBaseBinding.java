/*
 * Gives the currency list layout's binding typed access to its root ConstraintLayout and its
 * SafeRecyclerView. The concrete subclass passes these views in after it maps the inflated layout.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.commons.android.view.SafeRecyclerView;

public abstract class CurrencyListBaseBinding extends k_2 {
    public final ConstraintLayout rootLayout;
    public final SafeRecyclerView recyclerView;

    public CurrencyListBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, SafeRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
