/*
 * A ScreenResult that carries a selected currency string, and compares, hashes and prints by that
 * one value.
 */
package app.settings2;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyResult extends ScreenResult {
    public final String currency;

    public CurrencyResult(final String currency) {
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyResult)) {
            return false;
        } else {
            CurrencyResult it = (CurrencyResult) other;
            // A null-tolerant string comparison, so two results with a null currency count as
            // equal.
            if (!Intrinsics.areEqual(currency, it.currency)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // It calls currency.hashCode() directly, so hashing needs a non-null currency.
        return currency.hashCode();
    }

    @Override
    public String toString() {
        return f_2.o(new StringBuilder("CurrencyResult(currency="), this.currency, ')');
    }
}
