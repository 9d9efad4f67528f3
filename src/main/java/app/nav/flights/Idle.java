/*
 * Action with one shared instance; navigate() answers it by showing the settings screen.
 */
package app.nav.flights;

import binding.BindingAdapters;

public final class Idle extends BindingAdapters {
    public static final Idle INSTANCE = new Idle();
}
