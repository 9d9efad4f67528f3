/*
 * One click listener class serves many list holders; kind selects the casts and the event to emit.
 * Every kind first checks that viewHolder still has an adapter position. Most kinds then push the
 * item holder's current position into a PublishSubject target. Kind 8 emits a header's button
 * action, and kind 9 emits a HistoryClick. The shown holders use kinds 0, 1 and 5 for airports, 2
 * for chips, and 3 and 4 for countries.
 */
package app.airports.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartBarViewHolder;
import app.discovery.home.ActionItemViewHolder;
import app.discovery.home.HistoryClick;
import app.discovery.home.HistoryItemViewHolder;
import app.discovery.home.ThrottledEventBase;
import app.history5.HistoryEntryViewHolder;
import app.itemlist.ItemBinding;
import app.recommendations.items.ButtonAction;
import app.recommendations.items.HeaderItem;
import app.recommendations.items.HistoryHomeItem;
import app.settings.SettingsViewHolder;

import io.reactivex.subjects.PublishSubject;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The holder whose position is checked. Its ItemBinding type is stored where a
     * RecyclerView.ViewHolder is expected, so ItemBinding is a ViewHolder subtype.
     */
    public final ItemBinding viewHolder;
    /**
     * For most kinds this is the PublishSubject. For kind 8 it is a HeaderItem, and for kind 9 a
     * HistoryItemViewHolder.
     */
    public final Object target;
    /**
     * For most kinds this is the holder whose position is emitted. For kind 8 it is an
     * ActionItemViewHolder, and for kind 9 a HistoryHomeItem. The shown constructors pass the same
     * holder as both viewHolder and item.
     */
    public final Object item;

    public ItemClickListener(ItemBinding viewHolder, Object target, Object item, int id) {
        this.kind = id;
        this.viewHolder = viewHolder;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object activeItem = item;
        Object activeTarget = target;
        RecyclerView.ViewHolder activeHolder = viewHolder;

        // A position of -1 means the holder is no longer bound to an adapter position.
        switch (kind) {
            // The position is read when the click happens, not when the listener is built. For
            // example, a row moved from 3 to 5 emits 5.
            case 0: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((AirportViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 1: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((AirportViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 2: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((ChipViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 3: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((CountryViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 4: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((CountryViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 5: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((AirportViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 6: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((ChartBarViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 7: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((SettingsViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
            case 8: {
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    // A header without a button action, or a button without an action, emits
                    // nothing.
                    ButtonAction buttonAction = ((HeaderItem) activeTarget).buttonAction;
                    if (buttonAction != null) {
                        ThrottledEventBase action = buttonAction.action;
                        if (action != null) {
                            ((ActionItemViewHolder) activeItem).onItemSelected.onNext(action);
                        }
                    }
                }
                break;
            }
            case 9: {
                // The click goes to the holder's own onItemSelected subject, with the item wrapped
                // in a HistoryClick.
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((HistoryItemViewHolder) activeTarget).onItemSelected.onNext(new HistoryClick((HistoryHomeItem) activeItem));
                }
                break;
            }
            default: {
                // Every kind above 9 lands here and casts the item to HistoryEntryViewHolder.
                if (activeHolder.getBindingAdapterPosition() != -1) {
                    ((PublishSubject) activeTarget).onNext(((HistoryEntryViewHolder) activeItem).getBindingAdapterPosition());
                }
                break;
            }
        }
    }
}
