/*
 * An item list adapter with its own fresh selection subject. It builds its view holders through a
 * ViewFactoryLambda chosen by kind: id 5 when kind is 1, id 0 for any other value.
 */
package app.airports.callbacks;

import app.itemlist.ItemListAdapter;

import kotlin.jvm.functions.Function3;

import io.reactivex.subjects.PublishSubject;

public final class SelectionSection extends ItemListAdapter {
    public final int kind;
    public final PublishSubject selectionSubject;

    public final Function3 binder;

    public SelectionSection(int i) {
        this.kind = i;
        // Any value other than 1, including 0 or negatives, gets factory id 0. Both branches
        // create a new subject.
        if (i != 1) {
            PublishSubject subject = PublishSubject.create();
            this.selectionSubject = subject;
            this.binder = new ViewFactoryLambda(this, 0);
        } else {
            PublishSubject subject = PublishSubject.create();
            this.selectionSubject = subject;
            this.binder = new ViewFactoryLambda(this, 5);
        }
    }

    @Override
    public final Function3 viewHolderFactory() {
        return binder;
    }
}
