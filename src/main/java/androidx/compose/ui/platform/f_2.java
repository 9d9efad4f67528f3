/*
 * Function that dispatches on id. The receiver's type depends on the id and is cast without a
 * check. A case either returns a value for the caller or does its work and returns Unit. An
 * unknown id throws.
 */
package androidx.compose.ui.platform;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.flightitem.ConfirmCommand;
import app.flightitem.FlightDetailsViewModel;
import app.flights.map.MapViewModel;
import app.map2.MapCenterObserver;

import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.entity.Coordinates;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks picked by id: 15 lets a sync retry through while attempts remain, 16 hands a
 * deal card's chart command to its day view model, 19 maps
 * a camera event to the map centre, 25 shows the loaded currency codes, 28 stores downloaded airports and routes.
 */
public final class f_2 implements Function1<Object, Object> {
    /** SyncWorker's MAX_RETRIES. */
    private static final int MAX_RETRIES = 3;

    public final Object receiver;
    public final int id;

    public f_2(Object receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 15:
                // The count is held in the shared AtomicInteger: counts 0, 1 and 2 pass, and 3 or
                // more stop.
                return ((AtomicInteger) receiver).get() < MAX_RETRIES;
            case 16:
                // A deal card's chart command goes to the day view model of its journey.
                if (value instanceof ConfirmCommand) {
                    ((FlightDetailsViewModel) receiver).getFlightsPerDayViewModel(((ConfirmCommand) value).getJourneyType()).handleCommand((ConfirmCommand) value);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                // The camera target is read when the callback runs, so the result is the map
                // centre at that moment.
                return new Coordinates(((MapCenterObserver) receiver).getMap().getCameraPosition().target);
            case 21:
                // The map's loading observer looks the map up once it is ready.
                return ((MapViewModel) receiver).mapProvider.getMapReadySubject();
            case 25:
                ((CurrencyFragment) receiver).currencyAdapter.setItems((List) value);
                return kotlin.Unit.INSTANCE;
            case 28:
                // The downloaded airports and routes replace the stored ones.
                return ((app.airports.AirportRepository) receiver).saveToDatabase((app.airports.AirportsRoutes) value);
            default:
                // An unknown id throws instead of returning null.
                throw new IllegalArgumentException("No callback with id " + id);
        }
    }
}
