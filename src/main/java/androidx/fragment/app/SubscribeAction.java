/*
 * Backs an observable that is always empty: subscribe emits no item and only calls onComplete, so
 * every subscriber sees completion at once. The constructor keeps kind, owner and request in
 * public final fields, and subscribe reads none of them.
 */
package androidx.fragment.app;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The source GetCheapestFlights.cheapestFlights builds (kind 10): the lists of flights its scan
 * joins. The request type that case was written for is not in the tree (its chart.ChartState
 * parameter names another class) and nothing calls cheapestFlights, so the source completes with
 * no list and the scan gives its empty seed.
 */
public final class SubscribeAction implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object owner;
    public final Object request;

    public SubscribeAction(int kind, Object owner, Object request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onComplete();
    }
}
