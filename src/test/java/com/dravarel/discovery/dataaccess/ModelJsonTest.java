/*
 * Parses JSON into the data models with the app's own Gson and JsonConverter. The helpers flight,
 * airport and price build fare finder JSON as nested strings: each flight embeds two airports and
 * a price, and departs at 06:30 and lands at 09:05 on the given date. One test reads that response
 * and checks that the JSON keys land on the matching getters. The other reads a schedule config
 * and round-trips saved settings.
 */
package com.dravarel.discovery.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.commons.flighttype.JsonConverter;
import app.analytics.SingletonFactory;

import com.dravarel.discovery.dataaccess.api.model.FlightResponse;
import com.dravarel.discovery.dataaccess.api.model.ReturnCheapFlightResponse;
import com.dravarel.discovery.dataaccess.config.ScheduleConfigDto;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class ModelJsonTest {

    private static String flight(String from, String to, String date, double price) {
        return "{\"departureAirport\": " + airport(from) + ", \"arrivalAirport\": " + airport(to)
                + ", \"departureDate\": \"" + date + "T06:30:00\", \"arrivalDate\": \"" + date + "T09:05:00\""
                + ", \"price\": " + price(price) + ", \"flightKey\": \"K\", \"flightNumber\": \"FR1\", \"sellKey\": \"S\"}";
    }

    private static String airport(String iata) {
        return "{\"city\": {\"name\": \"C\", \"code\": \"C\", \"countryCode\": \"es\"}, \"countryName\": \"Spain\""
                + ", \"iataCode\": \"" + iata + "\", \"name\": \"" + iata + "\", \"seoName\": \"x\"}";
    }

    private static String price(double value) {
        return "{\"value\": " + value + ", \"valueMainUnit\": \"0\", \"valueFractionalUnit\": \"0\""
                + ", \"currencyCode\": \"EUR\", \"currencySymbol\": \"€\"}";
    }

    @Test
    public void fareFinderResponseFillsTheModelsUnderTheirKeys() {
        // The Gson the app hands to Retrofit.
        Gson gson = (Gson) new SingletonFactory(9).get();
        // The date strings plus the helper's fixed times give 2026-06-01T06:30 outbound and
        // 2026-06-08T09:05 inbound arrival, the values asserted below.
        String json = "{\"fares\": [{\"outbound\": " + flight("DUB", "AGP", "2026-06-01", 19.99)
                + ", \"inbound\": " + flight("AGP", "DUB", "2026-06-08", 25.5)
                + ", \"summary\": {\"newRoute\": true, \"price\": " + price(45.49) + "}}]"
                + ", \"nextPage\": null, \"size\": 1, \"total\": 1}";

        // The JSON keys fares, outbound, inbound and summary are read back through
        // getCheapestFlightsPerAirport and the CheapFlightModel getters.
        ReturnCheapFlightResponse response = gson.fromJson(json, ReturnCheapFlightResponse.class);

        assertEquals(Integer.valueOf(1), response.getTotal());
        assertNull(response.getNextPage());
        ReturnCheapFlightResponse.CheapFlightInfoWrapper fare = response.getCheapestFlightsPerAirport().get(0);
        FlightResponse outbound = fare.getCheapFlightModelOutbound();
        assertEquals("AGP", outbound.getArrivalAirport().getIataCode());
        assertEquals(LocalDateTime.of(2026, 6, 1, 6, 30), outbound.getDepartureDate());
        // A delta of 0 requires the exact parsed double.
        assertEquals(19.99, outbound.getPrice().getValue(), 0);
        assertEquals(LocalDateTime.of(2026, 6, 8, 9, 5), fare.getCheapFlightModelInbound().getArrivalDate());
        assertTrue(fare.getCheapFlightSummaryModel().isNewRoute());
        assertEquals(45.49, fare.getCheapFlightSummaryModel().getPrice().getValue(), 0);
    }

    @Test
    public void remoteConfigValuesAndSavedSettingsGoThroughJsonConverter() {
        // The ISO date string becomes a LocalDate on the DTO.
        ScheduleConfigDto schedule = (ScheduleConfigDto) JsonConverter.fromJson(ScheduleConfigDto.class, "{\"lastFlightDate\": \"2026-10-24\"}");
        assertEquals(LocalDate.of(2026, 10, 24), schedule.getLastFlightDate());

        // Search settings are stored as JSON and read back.
        SettingsModel settings = new SettingsModel(false, new DateRange(LocalDate.of(2026, 6, 1), LocalDate.of(2026, 6, 30)),
                new TripLengthSettings(3, 7), new PaxSettings(2, 0, 1, 0), "EUR");
        // The model goes out through toJson and back through fromJson, and the result must equal
        // the original.
        assertEquals(settings, JsonConverter.fromJson(SettingsModel.class, JsonConverter.toJson(settings)));
    }
}
