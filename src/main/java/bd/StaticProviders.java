/*
 * Holds one constructor-reference Provider, so each get() builds a new CalendarRepository instead
 * of sharing one.
 */
package bd;

import app.pelbelia.CalendarRepository;

import javax.inject.Provider;

/** Input-free providers of the flights screen's item graph: the deal card's calendar holder. */
public final class StaticProviders {
    public static final Provider ITEM_STATE = CalendarRepository::new;

    private StaticProviders() {
    }
}
