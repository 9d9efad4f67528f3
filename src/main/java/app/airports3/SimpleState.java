/*
 * Three data-less BindingAdapters instances. Which constant is passed is the only information each
 * one carries.
 */
package app.airports3;

import binding.BindingAdapters;

public final class SimpleState extends BindingAdapters {
    public static final SimpleState FIRST_STATE = new SimpleState();
    public static final SimpleState SECOND_STATE = new SimpleState();
    public static final SimpleState THIRD_STATE = new SimpleState();
}
