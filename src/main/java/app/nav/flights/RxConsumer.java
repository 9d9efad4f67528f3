/*
 * Rx Consumer whose behavior is fixed by id at construction: ids 6, 7 and 8 hand the handler and
 * value to matching SyncWorker static methods, and any other id invokes the handler directly on
 * the value.
 */
package app.nav.flights;

import com.dravarel.discovery.app.sync.SyncWorker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxConsumer implements Consumer {
    
    public final Function1 handler;
    public final int id;
    
    public RxConsumer(int id, Function1 handler) {
        this.id = id;
        this.handler = handler;
    }
    
    @Override public final void accept(final Object value) {
        final Function1 handler = this.handler;
        switch (id) {
            case 6:
                SyncWorker.accept$lambda$5(handler, value);
                return;
            case 7:
                SyncWorker.accept$lambda$7$lambda$5(handler, value);
                return;
            case 8:
                SyncWorker.accept$lambda$7$lambda$6(handler, value);
                return;
            // The fallback checks the handler before invoking it, so a null handler fails here
            // with the name $tmp0.
            default:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
        }
    }
}
