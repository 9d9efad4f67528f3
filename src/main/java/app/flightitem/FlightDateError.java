/*
 * Four constants with no fields or behaviour of their own.
 */
package app.flightitem;

/**
 * Why a day picked on a deal's price chart can't be used.
 */
public enum FlightDateError {
    FLIGHT_IN_PAST,
    FLIGHT_IN_FUTURE,
    OUTBOUND_AFTER_INBOUND,
    INBOUND_BEFORE_OUTBOUND
}
