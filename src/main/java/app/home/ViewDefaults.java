/*
 * Holds one shared ItemCallbacks instance, created when the class loads.
 */
package app.home;

import adapters.ItemCallbacks;

public abstract class ViewDefaults {
    public static final ItemCallbacks DEFAULTS = new ItemCallbacks(7, 0);
}
