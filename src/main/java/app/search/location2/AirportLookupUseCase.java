/*
 * Holds a context, an AirportDataSource and a CoroutineDispatchers set for loading airport data
 * for a LocationSelection. The suspending load runs a LoadAirportBlock on the IO dispatcher, and a
 * static helper formats a name with an optional detail.
 */
package app.search.location2;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;

import com.dravarel.discovery.entity.LocationSelection;

import app.airports2.AirportDataSource;

import app.coroutines.CoroutineDispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import wc.Intrinsics;

public final class AirportLookupUseCase {
    public final Context context;

    public final CoroutineDispatchers dispatchers;
    public final AirportDataSource getAirport;

    public AirportLookupUseCase(Context context, AirportDataSource getAirport, CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getAirport, "getAirport");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.context = context;
        this.getAirport = getAirport;
        this.dispatchers = dispatchers;
    }

    /**
     * Returns name unchanged when detail is null; otherwise it joins the two with a dash and
     * backticks, so appendDetail("North", "N1") gives North - `N1`.
     */
    public static String appendDetail(String name, String detail) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (detail == null) {
            return name;
        }
        String combined = name + " - `" + detail + "`";
        return combined == null ? name : combined;
    }

    public final Object loadAirport(LocationSelection selection, Continuation continuation) {
        this.dispatchers.getClass();
        // withContext suspends the caller through continuation and resumes it with the block's
        // result; the block always runs on Dispatchers.getIO(), whatever the dispatchers field
        // holds.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadAirportBlock(this, selection, null), continuation);
    }
}
