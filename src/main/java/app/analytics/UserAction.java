/*
 * Names the two outcomes of a user choice and builds analytics event names from them.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import app.runtime.Checks;

public enum UserAction {

    CANCELED("action_canceled"),
    SELECTED("action_selected");

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = Checks.enumEntries(values());

    private final String suffix;

    UserAction(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Joins the prefix, an underscore and the suffix; for example, encode("origin") on CANCELED
     * gives "origin_action_canceled".
     */
    public final String encode(String prefix) {
        Checks.checkNotNullParameter(prefix, "prefix");
        return prefix + '_' + suffix;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
