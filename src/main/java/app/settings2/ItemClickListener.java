/*
 * A single click listener for several settings rows, where the type given at construction picks
 * which action is sent to the callback. Every branch first checks that the holder is still bound
 * to an adapter position, so a click that comes during a layout change or after removal does
 * nothing.
 */
package app.settings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.itemlist.ItemBinding;

import kotlin.jvm.functions.Function1;

import app.settings3.FlightTypeAction;
import app.settings3.ThrottledRefreshAction;
import app.settings3.ThrottledResetAction;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * It selects the action: 0 sends ThrottledRefreshAction, 1 sends ThrottledResetAction, 2 sends
     * FlightTypeAction(true), and any other value sends FlightTypeAction(false).
     */
    public final int type;
    public final ItemBinding holder;
    public final Function1 callback;

    public ItemClickListener(ItemBinding holder, SettingsFragmentCallback callback, int type) {
        this.type = type;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function1 callback = this.callback;
        RecyclerView.ViewHolder holder = this.holder;
        // The type is fixed per listener, so the same row always sends the same action.
        switch (type) {
            case 0:
                // -1 is RecyclerView.NO_POSITION, which the holder reports when it is not bound to
                // an adapter position.
                if (holder.getBindingAdapterPosition() != -1) {
                    callback.invoke(ThrottledRefreshAction.INSTANCE);
                }
                return;
            case 1:
                if (holder.getBindingAdapterPosition() != -1) {
                    callback.invoke(ThrottledResetAction.INSTANCE);
                }
                return;
            case 2:
                if (holder.getBindingAdapterPosition() != -1) {
                    callback.invoke(new FlightTypeAction(true));
                }
                return;
            // Every value other than 0, 1 or 2 ends up here, so, for example, 3 and -5 both send
            // FlightTypeAction(false).
            default:
                if (holder.getBindingAdapterPosition() != -1) {
                    callback.invoke(new FlightTypeAction(false));
                }
                return;
        }
    }
}
