/*
 * Acts as an RxJava Function whose behaviour is picked by the variant given at construction, with
 * captured supplying the object it works with. Variant 0 returns captured as a Scheduler. Every
 * other variant hands captured, as a SyncWorker, and the input, as a Throwable, to
 * SyncWorker.onWorkError.
 */
package app.scheduling;

import com.dravarel.discovery.app.sync.SyncWorker;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import wc.d_2;

public final class AppScheduleFunction implements Function {
    public final int variant;
    public final Object captured;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Every requested scheduler is replaced by the captured one
                Scheduler scheduler = (Scheduler) this.captured;
                Callable callable = (Callable) obj;
                // The Callable is cast and handed to d_2.m but never called, so nothing it would
                // supply is built.
                d_2.m(callable, "it");
                return scheduler;
            default:
                return SyncWorker.onWorkError((SyncWorker) this.captured, (Throwable) obj);
        }
    }

    /**
     * Note the argument order: the captured object comes first and the variant second.
     */
    public AppScheduleFunction(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }
}
