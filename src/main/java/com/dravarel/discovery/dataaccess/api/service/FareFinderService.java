/*
 * Retrofit GET calls for fare searches, each an RxJava Single that emits one parsed response or an
 * error. The two list searches page their results, while the per-day search covers one route over
 * a date range.
 */
package com.dravarel.discovery.dataaccess.api.service;

import com.dravarel.discovery.dataaccess.api.model.CheapFlightPerDayResponse;
import com.dravarel.discovery.dataaccess.api.model.OneWayCheapFlightResponse;
import com.dravarel.discovery.dataaccess.api.model.ReturnCheapFlightResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Cheapest fares. Airport lists are IATA codes joined with commas (an empty list means any
 * airport), dates are yyyy-MM-dd, prices are per passenger in the given currency, passengers is
 * the number of seats needed and page counts from 0 (null for the first page).
 */
public interface FareFinderService {

    /**
     * Takes single airport codes here, with no passengers or page parameter, so the response
     * covers one route for the whole date range.
     */
    @GET("fares/one-way/cheapest-per-day")
    Single<CheapFlightPerDayResponse> getCheapestPerDayOneWayFlight(
            @Query("departureAirport") String departureAirport,
            @Query("arrivalAirport") String arrivalAirport,
            @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo,
            @Query("currency") String currency);

    @GET("fares/one-way")
    Single<OneWayCheapFlightResponse> getCheapestOneWayFlights(
            @Query("departureAirports") String departureAirports,
            @Query("arrivalAirports") String arrivalAirports,
            @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo,
            @Query("currency") String currency,
            @Query("passengers") int passengers,
            @Query("page") Integer page);

    /**
     * Both the outbound and the inbound windows are sent. The trip-length bounds are ints, so
     * unlike page they are always part of the query.
     */
    @GET("fares/return")
    Single<ReturnCheapFlightResponse> getCheapestReturnFlights(
            @Query("departureAirports") String departureAirports,
            @Query("arrivalAirports") String arrivalAirports,
            @Query("outboundDateFrom") String outboundDateFrom,
            @Query("outboundDateTo") String outboundDateTo,
            @Query("inboundDateFrom") String inboundDateFrom,
            @Query("inboundDateTo") String inboundDateTo,
            @Query("tripLengthFrom") int tripLengthFrom,
            @Query("tripLengthTo") int tripLengthTo,
            @Query("currency") String currency,
            @Query("passengers") int passengers,
            @Query("page") Integer page);
}
