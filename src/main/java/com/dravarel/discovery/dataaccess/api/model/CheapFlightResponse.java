/*
 * Gson-mapped model of the cheap-flights API response: a page of fares with its size and total,
 * where each fare wraps an outbound flight and a summary. A flight holds its departure and arrival
 * airports, its times and a price, and the summary holds its own price and a new-route flag. All
 * fields are public and annotated with their JSON keys, and the getters return them unchanged.
 */
package com.dravarel.discovery.dataaccess.api.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import java.util.List;

/**
 * Response of the cheap flights API.
 */
public class CheapFlightResponse {

    /**
     * Declared as Object, so Gson fills it with whatever generic maps, lists or primitives the
     * JSON holds, and callers must cast it.
     */
    @SerializedName("arrivalAirportCategories")
    public Object arrivalAirportCategories;

    /**
     * The Java name differs from the JSON key, so the annotation is the only link to "fares".
     */
    @SerializedName("fares")
    public List<CheapFlightInfoWrapper> cheapestFlightsPerAirport;

    /**
     * Primitive fields keep 0 when the key is absent, so a missing count cannot be told apart from
     * zero.
     */
    @SerializedName("size")
    public int size;

    @SerializedName("total")
    public int total;

    public Object getArrivalAirportCategories() {
        return arrivalAirportCategories;
    }

    public List<CheapFlightInfoWrapper> getCheapestFlightsPerAirport() {
        return cheapestFlightsPerAirport;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Airport as it appears in a flight: IATA code, display name, SEO name and country name, all
     * as strings.
     */
    public class CheapFlightAirportModel {

        @SerializedName("iataCode")
        public String iataCode;

        @SerializedName("name")
        public String name;

        @SerializedName("seoName")
        public String seoName;

        @SerializedName("countryName")
        public String countryName;

        public String getCountryName() {
            return countryName;
        }

        public String getIataCode() {
            return iataCode;
        }

        public String getName() {
            return name;
        }

        public String getSeoName() {
            return seoName;
        }
    }

    /**
     * One entry of the fares list, holding the outbound flight and a summary that has its own
     * separate price.
     */
    public class CheapFlightInfoWrapper {

        @SerializedName("outbound")
        public CheapFlightModel cheapFlightModelOutbound;

        @SerializedName("summary")
        public CheapFlightSummaryModel cheapFlightSummaryModel;

        public CheapFlightModel getCheapFlightModelOutbound() {
            return cheapFlightModelOutbound;
        }

        public CheapFlightSummaryModel getCheapFlightSummaryModel() {
            return cheapFlightSummaryModel;
        }
    }

    /**
     * One flight: the departure and arrival airports, the departure and arrival times and the
     * fare's price.
     */
    public class CheapFlightModel {

        @SerializedName("arrivalAirport")
        public CheapFlightAirportModel arrivalAirport;

        @SerializedName("departureAirport")
        public CheapFlightAirportModel departureAirport;

        /**
         * Dates are parsed into LocalDateTime values by whatever adapter Gson has registered for that type.
         */
        @SerializedName("arrivalDate")
        public LocalDateTime arrivalDate;

        @SerializedName("departureDate")
        public LocalDateTime departureDate;

        @SerializedName("price")
        public CheapFlightPriceModel price;

        public CheapFlightAirportModel getArrivalAirport() {
            return arrivalAirport;
        }

        public LocalDateTime getArrivalDate() {
            return arrivalDate;
        }

        public CheapFlightAirportModel getDepartureAirport() {
            return departureAirport;
        }

        public LocalDateTime getDepartureDate() {
            return departureDate;
        }

        public CheapFlightPriceModel getPrice() {
            return price;
        }
    }

    /**
     * Price in a single currency. The amount is available both as a double and as separate
     * main-unit and fractional-unit strings.
     */
    public class CheapFlightPriceModel {

        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("currencySymbol")
        public String currencySymbol;

        /**
         * A double is inexact for money; the string unit fields keep the amount as the API wrote
         * it.
         */
        @SerializedName("value")
        public double value;

        @SerializedName("valueFractionalUnit")
        public String valueFractionalUnit;

        @SerializedName("valueMainUnit")
        public String valueMainUnit;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public double getValue() {
            return value;
        }

        public String getValueFractionalUnit() {
            return valueFractionalUnit;
        }

        public String getValueMainUnit() {
            return valueMainUnit;
        }
    }

    public class CheapFlightSummaryModel {

        /**
         * Stays false when the key is missing from the summary.
         */
        @SerializedName("newRoute")
        public boolean newRoute;

        @SerializedName("price")
        public CheapFlightPriceModel price;

        public CheapFlightPriceModel getPrice() {
            return price;
        }

        public boolean isNewRoute() {
            return newRoute;
        }
    }

}
