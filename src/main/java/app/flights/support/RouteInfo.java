/*
 * Holds the four strings as given, with none checked for null. It has no equals or hashCode, so
 * two instances compare by identity.
 */
package app.flights.support;

/**
 * The route of a deal as its card shows it: both airports' names and IATA codes.
 */
public final class RouteInfo {
    public final String departureAirportName;
    public final String departureAirportIataCode;
    public final String arrivalAirportName;
    public final String arrivalAirportIataCode;

    /**
     * The order is departure name, departure code, arrival name, arrival code. Swapping two of
     * these strings still compiles.
     */
    public RouteInfo(String departureAirportName, String departureAirportIataCode, String arrivalAirportName, String arrivalAirportIataCode) {
        this.departureAirportName = departureAirportName;
        this.departureAirportIataCode = departureAirportIataCode;
        this.arrivalAirportName = arrivalAirportName;
        this.arrivalAirportIataCode = arrivalAirportIataCode;
    }
}
