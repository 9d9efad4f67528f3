/*
 * Publishes navigation events into one BehaviorSubject, which replays the latest value to each new
 * subscriber. Every post wraps its event in a ParamEvent, ValueEvent or FlagState, then in an
 * OptionalValue, before calling onNext. navigate sends ParcelableState values to ValueEvent and
 * wraps anything else, null included, in a PopDefault inside a ParamEvent.
 */
package app.nav.flights;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import resource.OptionalValue;

public final class EventBus implements Navigator {
    
    public final BehaviorSubject subject;
    
    public EventBus() {
        BehaviorSubject value = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(value, "create(...)");
        subject = value;
    }
    
    public final void postPopDefault(final PopDefault event) {
        final ParamEvent value = new ParamEvent(event);
        final OptionalValue value1 = new OptionalValue(value);
        this.subject.onNext(value1);
    }
    
    public final void postEnabled(final boolean enabled) {
        final FlagState value = new FlagState(enabled);
        final OptionalValue value1 = new OptionalValue(value);
        this.subject.onNext(value1);
    }
    
    public final void postValue(final ParcelableState event) {
        final ValueEvent value = new ValueEvent(event);
        final OptionalValue value1 = new OptionalValue(value);
        this.subject.onNext(value1);
    }

    @Override
    public final void navigate(final Object event) {
        if (event instanceof ParcelableState) {
            postValue((ParcelableState) event);
        } else {
            postPopDefault(new PopDefault(event));
        }
    }
}
