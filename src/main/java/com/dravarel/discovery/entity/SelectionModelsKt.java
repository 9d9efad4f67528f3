package com.dravarel.discovery.entity;

import bd.l_2;

import java.util.ArrayList;
import java.util.List;

import wc.d_2;

public final class SelectionModelsKt {
    /**
     * Collects the codes of the map's airports in their existing order.
     */
    public static final List<String> getIataCodes(MapLocationSelection mapLocationSelection) {
        d_2.m(mapLocationSelection, "<this>");
        List<MapAirport> airports = mapLocationSelection.getAirports();
        ArrayList arrayList = new ArrayList(l_2.X0(airports));
        for (MapAirport mapAirport : airports) {
            arrayList.add(mapAirport.getIataCode());
        }
        return arrayList;
    }
}
