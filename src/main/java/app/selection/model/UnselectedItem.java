package app.selection.model;

/**
 * Field-free RouteSelection kept as one shared instance; it has no equals override, so compare it
 * by identity.
 */
public final class UnselectedItem extends RouteSelection {
    public static final UnselectedItem INSTANCE = new UnselectedItem();
}
