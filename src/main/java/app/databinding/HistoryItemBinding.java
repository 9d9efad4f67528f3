/*
 * View binding for the item_history row. inflate() inflates the layout without attaching it to the
 * parent, looks up the icon, details and title views by id, and wraps them with the root. The
 * lookups run in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravarel.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView details;
    public final TextView title;

    public HistoryItemBinding(ConstraintLayout root, ImageView icon,
                              TextView details, TextView title) {
        this.root = root;
        this.icon = icon;
        this.details = details;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Each id is stored in id before its lookup, so the failure path can name the missing view.
     * For example, if the icon is found but tv_history_details is not, id still holds the details
     * id when the message is built.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        int id = R.id.iv_history_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.tv_history_details;
            TextView details = (TextView) ViewBindings.findChildViewById(root, id);
            if (details != null) {
                id = R.id.tv_history_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    // The cast assumes the layout's top view is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new HistoryItemBinding((ConstraintLayout) root, icon,
                            details, title);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
