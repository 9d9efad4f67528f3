/*
 * Maps a list of airports to a list of one field per airport, either country codes or IATA codes,
 * keeping input order and duplicates so each result lines up index by index with the input.
 */
package com.dravarel.discovery.entity;


import java.util.ArrayList;
import java.util.List;

import wc.d_2;
import kotlin.collections.CollectionsKt;

public final class AirportKt {
    public static final List<String> getCountryCodes(List<Airport> list) {
        d_2.m(list, "<this>");
        // The capacity is the list's size; the fallback of 10 applies only to iterables whose size
        // is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Airport airport : list) {
            arrayList.add(airport.getCountryCode());
        }
        return arrayList;
    }

    public static final List<String> getIataCodes(List<Airport> list) {
        d_2.m(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Airport airport : list) {
            arrayList.add(airport.getIataCode());
        }
        return arrayList;
    }
}
