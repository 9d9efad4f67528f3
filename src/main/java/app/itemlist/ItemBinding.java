/*
 * Base RecyclerView view holder for list entries. Subclasses implement bind to draw an item
 * completely, while DiffListAdapter sends non-empty payload lists to bindPayloads for partial
 * updates.
 */
package app.itemlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ItemBinding extends RecyclerView.ViewHolder {
    public abstract void bind(BaseItem item);

    protected ItemBinding(View view) {
        super(view);
    }

    /**
     * Reads the context from itemView, the view passed to the constructor.
     */
    public final Context getContext() {
        Context context = this.itemView.getContext();
        wc.d_2.k(context, "itemView.context");
        return context;
    }

    public void bindPayloads(List payloads) {
        wc.d_2.m(payloads, "payloads");
        Iterable iterable = (Iterable) payloads;
        ArrayList arrayList = new ArrayList();
        for (Object payload : iterable) {
        }
        if (!(!arrayList.isEmpty())) {
            arrayList = null;
        }
        if (arrayList != null) {
            androidx.activity.f_2.x(CollectionsKt.first(arrayList));
            throw null;
        }
    }
}
