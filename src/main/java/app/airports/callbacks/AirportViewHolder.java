/*
 * Binds airport rows and airport history rows to their data-binding views. Each constructor takes
 * a different binding class and records which one it took in viewType (0, 1 or 2). Each
 * constructor also installs an ItemClickListener that pushes the row's adapter position into the
 * given subject. bind dispatches on viewType: airport rows go through bindAirport, and history
 * rows are filled inline. In every path a model field is set, a bit in the binding's dirty mask is
 * raised under its lock, and then c, o and f are called in that order.
 */
package app.airports.callbacks;

import android.view.View;

import app.databinding.AirportHistoryItemBinding;
import app.databinding.AirportItemBaseBinding;
import app.databinding.AirportItemBinding;
import app.databinding.AirportItemBinding2;
import app.databinding.AirportItemBindingImpl;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

import com.dravarel.discovery.entity.Airport;

import io.reactivex.subjects.PublishSubject;

import app.history.AirportHistoryItem;
import listitems.AirportItem;

public final class AirportViewHolder extends BasePresenter {
    /**
     * Fixed at construction. It is the only thing bind and bindAirport switch on, so it must match
     * the binding class passed to the constructor.
     */
    public final int viewType;

    public AirportViewHolder(AirportItemBaseBinding component, PublishSubject onItemSelected) {
        super(component);

        // The base binding pairs viewType 1 with listener kind 1. In ItemClickListener, kinds 0, 1
        // and 5 all cast the item back to AirportViewHolder.
        this.viewType = 1;

        View itemView = this.itemView;
        itemView.setOnClickListener(new ItemClickListener(this, onItemSelected, this, 1));
    }

    public AirportViewHolder(AirportItemBinding2 component, PublishSubject onItemSelected) {
        super(component);

        this.viewType = 0;

        View itemView = this.itemView;
        itemView.setOnClickListener(new ItemClickListener(this, onItemSelected, this, 0));
    }

    public AirportViewHolder(AirportHistoryItemBinding component, PublishSubject onItemSelected) {
        super(component);

        this.viewType = 2;

        View itemView = this.itemView;
        // The history binding uses listener kind 5 rather than 2, because kind 2 in
        // ItemClickListener casts to ChipViewHolder.
        itemView.setOnClickListener(new ItemClickListener(this, onItemSelected, this, 5));
    }

    @Override
    public final void bind(BaseItem item) {
        // The constructors only ever set 0, 1 or 2, so the default branch handles exactly the
        // history rows. It requires an AirportHistoryItem, and the cast throws ClassCastException
        // for any other item.
        switch (viewType) {
            case 0: {
                bindAirport((AirportItem) item);
                break;
            }
            case 1: {
                bindAirport((AirportItem) item);
                break;
            }
            default: {
                AirportHistoryItem historyItem = (AirportHistoryItem) item;
                AirportHistoryItemBinding historyBinding = (AirportHistoryItemBinding) (AirportHistoryItemBinding) this.binding;
                historyBinding.model = historyItem;
                synchronized (historyBinding) {
                    // Bit 1 marks the model field as changed; c is then called with 14.
                    historyBinding.dirtyFlags |= 1L;
                }
                historyBinding.c(14);
                historyBinding.o();
                ((AirportHistoryItemBinding) this.binding).f();
                break;
            }
        }
    }

    /**
     * viewType 0 sets only the airport, on the implementation class that holds that field. Every
     * other viewType also copies the item's selected flag.
     */
    public final void bindAirport(AirportItem airportItem) {
        switch (viewType) {
            case 0: {
                Airport airport = airportItem.airport;
                AirportItemBindingImpl binding2 = (AirportItemBindingImpl) (AirportItemBinding2) this.binding;
                binding2.airport = airport;
                synchronized (binding2) {
                    binding2.dirtyFlags = 1L | binding2.dirtyFlags;
                }
                binding2.c(1);
                binding2.o();
                ((AirportItemBinding2) this.binding).f();
                break;
            }
            // The airport and selected fields get separate mask bits, 2 and 1, so both changes
            // stay pending together until o and f run.
            default: {
                Airport airport = airportItem.airport;
                AirportItemBinding binding2 = (AirportItemBinding) (AirportItemBaseBinding) this.binding;
                binding2.mAirport = airport;
                synchronized (binding2) {
                    binding2.mDirtyFlags |= 2L;
                }
                binding2.c(1);
                binding2.o();
                boolean selected = airportItem.selected;
                AirportItemBinding selectedBinding = (AirportItemBinding) (AirportItemBaseBinding) this.binding;
                selectedBinding.mSelected = selected;
                synchronized (selectedBinding) {
                    selectedBinding.mDirtyFlags = 1L | selectedBinding.mDirtyFlags;
                }
                selectedBinding.c(21);
                selectedBinding.o();
                ((AirportItemBaseBinding) this.binding).f();
                break;
            }
        }
    }
}
