/*
 * Answers flag queries by forwarding to a delegate provider held in an AtomicReference, with fixed
 * fallbacks while none is set: getFlag returns the shared defaultFlags, while isReady and
 * isFlagEnabled return false. Each call reads the reference once, so a delegate stored from
 * another thread is seen without locking.
 */
package app.flags;

import callback.FlagSource;

import com.google.firebase.messaging.d0_2;

import data.DataType;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.deferred.DeferredProvider;

public final class DelegatingFlagProvider implements FlightDetailsAnalytics {

    public static final DataType defaultFlags = new DataType();

    public final AtomicReference<FlightDetailsAnalytics> delegate;
    public final FlagSource source;

    /**
     * source must be a DeferredProvider, or the cast in the constructor throws ClassCastException;
     * a listener built from this instance is registered on it.
     */
    public DelegatingFlagProvider(final FlagSource source) {
        this.delegate = new AtomicReference<>(null);
        this.source = source;
        ((DeferredProvider) this.source).addListener(new d0_2(this, 12));
    }

    @Override
    public final DataType getFlag(String key) {
        final FlightDetailsAnalytics provider = this.delegate.get();
        if (Objects.isNull(provider)) {
            return defaultFlags;
        }
        return provider.getFlag(key);
    }

    @Override
    public final boolean isReady() {
        final FlightDetailsAnalytics provider = this.delegate.get();
        return !Objects.isNull(provider) && provider.isReady();
    }


    @Override
    public final boolean isFlagEnabled(final String key) {
        final FlightDetailsAnalytics provider = this.delegate.get();
        if (Objects.isNull(provider)) {
            return false;
        }
        return provider.isFlagEnabled(key);
    }
}
