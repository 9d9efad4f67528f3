/*
 * Provides two shared instances, DEFAULT and ALTERNATE, built the same way: each constructor call
 * passes null to the parent.
 */
package app.currency;

import r2.s_2;

public final class DefaultCurrencyState extends s_2 {

    public static final DefaultCurrencyState DEFAULT = new DefaultCurrencyState();
    public static final DefaultCurrencyState ALTERNATE = new DefaultCurrencyState();

    public DefaultCurrencyState() {
        super(null);
    }
}
