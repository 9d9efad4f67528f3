/*
 * A list adapter whose behaviour depends on an integer viewType fixed at construction. Each
 * instance creates its own PublishSubject for item selection and a ViewFactoryLambda, which
 * viewHolderFactory hands to the base ItemListAdapter. viewType 1 gets factory id 6, and any other
 * value gets id 2.
 */
package app.settings;

import app.airports.callbacks.ViewFactoryLambda;
import app.itemlist.ItemListAdapter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function3;

import kc.CurrencyOption;

import wc.d_2;

public final class ItemAdapter extends ItemListAdapter {
    public final int viewType;
    public final PublishSubject itemSelectSubject;
    public final ViewFactoryLambda eventHandler;

    @Override
    public final long getItemId(int position) {
        switch (this.viewType) {
            case 0:
                // With viewType 0, every item must be a CurrencyOption, or this cast throws
                // ClassCastException. The id is the item's hashCode widened to long, so items with
                // equal hashes share an id.
                return (long)((CurrencyOption)this.getItems().get(position)).hashCode();
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final Function3 viewHolderFactory() {
        return this.eventHandler;
    }

    public ItemAdapter(int viewType) {
        super();
        this.viewType = viewType;
        PublishSubject subject;
        int factoryId;
        // Each adapter variant builds its view holders through its own factory.
        if (viewType != 1) {
            subject = PublishSubject.create();
            d_2.k(subject, "create(...)");
            this.itemSelectSubject = subject;
            factoryId = 2;
            // The factory is given this adapter, so it is built only after itemSelectSubject has
            // been assigned.
            this.eventHandler = new ViewFactoryLambda(this, factoryId);
        } else {
            subject = PublishSubject.create();
            d_2.k(subject, "create(...)");
            this.itemSelectSubject = subject;
            factoryId = 6;
            this.eventHandler = new ViewFactoryLambda(this, factoryId);
        }

    }
}
