/*
 * Holds a flights-details cache's dependencies: a clock, a use case, an analytics wrapper, a
 * lazily created store and an insertion-ordered entry map. Static helpers cut a day list down to a
 * date range and convert between DateInterval and DateRange. Both conversions work at whole UTC
 * days, so a round trip from DateInterval through DateRange drops any time of day.
 */
package app.cache.flights;


import androidx.work.k0_2;

import kotlin.collections.CollectionsKt;

import com.dravarel.discovery.entity.CheapestFlightDay;
import com.dravarel.discovery.entity.settings.DateRange;

import app.commons.flighttype.CacheClock;
import app.commons.flighttype.DateInterval;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.LocalDateTime;

import app.dispatch2.ActivityProvider;

import usecase.FlightsDetailsCacheUseCase;

import wc.d_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FlightsDetailsCache {
    public final CacheClock currentDateProvider;

    public final FlightsDetailsCacheUseCase flightsDetailsCacheTtl;

    public final FlightsDetailsAnalytics flightsDetailsCacheAnalytics;

    public final kotlin.Lazy cacheStore;

    public final LinkedHashMap entries;

    public FlightsDetailsCache(CacheClock currentDateProvider,
                               FlightsDetailsCacheUseCase getFlightsDetailsCacheTtl, FlightsDetailsAnalytics flightsDetailsCacheAnalytics)
    {
        d_2.m(currentDateProvider, "currentDateProvider");
        d_2.m(getFlightsDetailsCacheTtl, "getFlightsDetailsCacheTtl");
        d_2.m(flightsDetailsCacheAnalytics, "flightsDetailsCacheAnalytics");
        this.currentDateProvider = currentDateProvider;
        this.flightsDetailsCacheTtl = getFlightsDetailsCacheTtl;
        this.flightsDetailsCacheAnalytics = flightsDetailsCacheAnalytics;
        // kotlin.Lazy defers building the store until its value is first read; the provider
        // receives this cache instance.
        ActivityProvider provider = new ActivityProvider(this,21);
        cacheStore = kotlin.LazyKt.lazy(provider);
        // LinkedHashMap iterates entries in insertion order.
        entries = new LinkedHashMap();
    }

    /**
     * Returns the days from the range's start day to its end day inclusive,
     * or an empty list when either day is not in the list.
     */
    public static List sliceDays(List list, DateRange dateRange)
    {
        // The first pass finds the index of the first day equal to the range start; start becomes
        // -1 when the list runs out without a match.
        Iterator iterator = list.iterator();
        int start = 0;
        while(true) {
            if(!iterator.hasNext()) {
                start = -1;
                break;
            }
            if(d_2.d(((CheapestFlightDay) iterator.next()).getDay(), dateRange.getStartDate()))
                break;
            start++;
        }
        // Mapping -1 to null lets the branch below treat "start day not found" as one null check.
        Integer startDateIndex = start;
        if(startDateIndex.intValue() == -1)
            startDateIndex = null;
        List emptylist = CollectionsKt.emptyList();
        if(startDateIndex != null) {
            int start2 = startDateIndex.intValue();
            // The second pass scans from the head of the list again rather than from start, so it
            // finds the first day equal to the end date anywhere in the list.
            Iterator endIterator = list.iterator();
            int end = 0;
            while(true) {
                if(!endIterator.hasNext()) {
                    end = -1;
                    break;
                }
                if(d_2.d(((CheapestFlightDay) endIterator.next()).getDay(),
                        dateRange.getEndDate()))
                    break;
                end++;
            }
            Integer endDateIndex = null;
            if(end != -1)
                endDateIndex = Integer.valueOf(end);
            if(endDateIndex != null) {
                // Example: days [1,2,3,4] with range 2..3 give start 1 and end 2, so subList(1, 3)
                // returns [2,3] as a view of the input. If the end day comes before the start day,
                // subList throws IllegalArgumentException.
                return list.subList(start2, endDateIndex.intValue() + 1);
            }
            return emptylist;
        }
        return emptylist;
    }

    /**
     * Takes each instant's calendar date in UTC and drops the time of day, whatever the device's
     * zone.
     */
    public static DateRange toDateRange(DateInterval dateInterval)
    {
        org.threeten.bp.Instant start = dateInterval.start;
        ZoneOffset zone = ZoneOffset.UTC;
        org.threeten.bp.LocalDate localDate = LocalDateTime.ofInstant(start, zone).toLocalDate();
        d_2.k(localDate, "toLocalDate(...)");
        org.threeten.bp.LocalDate parse = LocalDateTime.ofInstant(dateInterval.end, zone).toLocalDate();
        d_2.k(parse, "toLocalDate(...)");
        return new DateRange(localDate, parse);
    }

    /**
     * Inverse conversion, building each bound from the start of its date in UTC.
     */
    public static DateInterval toCacheRange(DateRange dateRange)
    {
        return new DateInterval(dateRange.getStartDate().atStartOfDay().toInstant(ZoneOffset.UTC),
                dateRange.getEndDate().atStartOfDay().toInstant(ZoneOffset.UTC));
    }
}
