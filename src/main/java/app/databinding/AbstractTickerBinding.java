/*
 * Declares a root layout with four text switchers and a NullableDateRange view model field. The
 * constructor only stores the views it is given, and nothing in this class reads the view model or
 * fills the switchers.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calendar.NullableDateRange;

public abstract class AbstractTickerBinding extends k_2 {
    public final TextSwitcher firstSwitcher;
    public final TextSwitcher fourthSwitcher;
    /**
     * Public and mutable with no setter, so assigning it schedules nothing in this class.
     */
    public NullableDateRange mViewModel;
    public final ConstraintLayout rootLayout;
    public final TextSwitcher secondSwitcher;
    public final TextSwitcher thirdSwitcher;

    public AbstractTickerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextSwitcher firstSwitcher, TextSwitcher secondSwitcher, TextSwitcher thirdSwitcher, TextSwitcher fourthSwitcher) {
        super(_bindingComponent, _root, 0
            );
        this.rootLayout = rootLayout;
        this.firstSwitcher = firstSwitcher;
        this.secondSwitcher = secondSwitcher;
        this.thirdSwitcher = thirdSwitcher;
        this.fourthSwitcher = fourthSwitcher;
    }
}
