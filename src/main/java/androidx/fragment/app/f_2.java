/*
 * Serves as two different callbacks, and what first and second hold depends on which one is
 * called. As a two-argument function, first is a RecyclerView holder and second is a one-argument
 * function that receives a PassengersAction. As u6.a_2, both fields are u6.a_2 handlers. Neither
 * method reads id.
 */
package androidx.fragment.app;

import androidx.recyclerview.widget.RecyclerView;

import app.settings3.PassengersAction;

import com.dravarel.discovery.entity.PaxType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The passenger pickers' callback of a settings row (id 9): a new count for a passenger type is sent
 * as a PassengersAction while the row is still bound. Id 3 chains two deferred-component handlers:
 * both are told the provider, first then second.
 */
public final class f_2 implements Function2<Object, Object, Unit>, u6.a_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public f_2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object paxType, Object value) {
        // -1 is RecyclerView.NO_POSITION, which means the holder no longer stands for an adapter
        // item, so a count that arrives after that is dropped instead of sent.
        if (((RecyclerView.ViewHolder) first).getBindingAdapterPosition() != -1) {
            ((Function1<Object, Object>) second).invoke(new PassengersAction((PaxType) paxType, (Integer) value));
        }
        return Unit.INSTANCE;
    }

    /**
     * first is told before second, and an exception from first keeps second from being told at
     * all.
     */
    @Override
    public void e(u6.c_2 provider) {
        ((u6.a_2) first).e(provider);
        ((u6.a_2) second).e(provider);
    }
}
