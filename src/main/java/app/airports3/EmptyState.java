/*
 * A field-less BindingAdapters subtype, shared through the single INSTANCE constant.
 */
package app.airports3;

import binding.BindingAdapters;

public final class EmptyState extends BindingAdapters {
    public static final EmptyState INSTANCE = new EmptyState();
}
