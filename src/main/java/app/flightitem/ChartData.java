/*
 * Immutable value holding a raw list of chart items, an optional load direction and a chart state,
 * with equality, hashing and a text form over all three.
 */
package app.flightitem;

import java.util.List;

import wc.d_2;

public final class ChartData {
    public final List items;
    public final LoadDirection loadDirection;
    public final ChartState chartState;

    public ChartData(List items, LoadDirection loadDirection, ChartState chartState) {
        d_2.m(items, "items");
        d_2.m(chartState, "chartState");
        this.items = items;
        this.loadDirection = loadDirection;
        this.chartState = chartState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChartData)) return false;
        ChartData chartData = (ChartData) o;
        if (!d_2.d(this.items, chartData.items)) return false;
        // loadDirection and chartState are compared by identity, not by equals().
        if (this.loadDirection != chartData.loadDirection) return false;
        return this.chartState == chartData.chartState;
    }

    @Override
    public final int hashCode() {
        int hashcode = this.items.hashCode() * 31;
        LoadDirection type = this.loadDirection;
        // A null loadDirection counts as 0: with items hash 2 and chartState hash 3, the result is
        // (2*31 + 0)*31 + 3 = 1925.
        return this.chartState.hashCode() + (hashcode + (type == null ? 0 : type.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "Resource(items=" + this.items + ", loadDirection=" + this.loadDirection + ", chartState=" + this.chartState + ")";
    }
}
