package routeconverters;

/**
 * The local database's converter of a route's direction, stored as its ordinal; the DAO holds one
 * and reads the ordinal through RouteDirection itself.
 */
public final class DirectionConverter {
}
