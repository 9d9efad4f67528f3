/*
 * Collects the IATA code of every airport in a map selection, following the selection's airport
 * order, so an empty selection yields an empty list.
 */
package com.dravarel.discovery.entity;


import java.util.ArrayList;
import java.util.List;

import wc.d_2;
import kotlin.collections.CollectionsKt;

public final class SelectionModelsKt {
    public static final List<String> getIataCodes(MapLocationSelection mapLocationSelection) {
        d_2.m(mapLocationSelection, "<this>");
        List<MapAirport> airports = mapLocationSelection.getAirports();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(airports, 10));
        for (MapAirport mapAirport : airports) {
            arrayList.add(mapAirport.getIataCode());
        }
        return arrayList;
    }
}
