/*
 * Holds a toolbar's included action-button header binding and its notch-support view.
 * CalendarFragmentBinding reaches through header.button to attach its click callback.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.app.customview.ToolbarNotchSupport;

public abstract class ToolbarBaseBinding extends k_2 {
    public final ActionButtonBindingBase header;
    public final ToolbarNotchSupport notchSupport;

    /**
     * The header binding and the notch view are stored unchanged.
     */
    public ToolbarBaseBinding(Object component, View view, ActionButtonBindingBase actionButtonBindingBase, ToolbarNotchSupport toolbarNotchSupport) {
        super(component, view, 1);
        this.header = actionButtonBindingBase;
        this.notchSupport = toolbarNotchSupport;
    }
}
