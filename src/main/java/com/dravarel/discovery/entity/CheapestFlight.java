package com.dravarel.discovery.entity;

import android.os.Parcelable;

import org.threeten.bp.LocalDateTime;

/**
 * Parcelable so a found cheapest flight can be passed between Android components.
 */
public interface CheapestFlight extends Parcelable {
    String getArrivalAirportIataCode();

    String getArrivalAirportName();

    String getArrivalCountryName();

    String getCurrencyCode();

    String getCurrencySymbol();

    String getDepartureAirportIataCode();

    String getDepartureAirportName();

    LocalDateTime getDepartureDate();

    String getDestinationDescription();

    double getPriceOutbound();

    double getTotalPrice();

    /**
     * Description and outbound price are the only mutable fields.
     */
    void setDestinationDescription(String str);

    void setPriceOutbound(double d);
}
