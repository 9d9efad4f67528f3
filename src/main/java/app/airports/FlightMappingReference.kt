/*
 * Acts as a one-argument function reference whose target depends on `caseId`. With 1 it forwards a
 * list of days to `saveToDatabase` on a `CurrenciesSyncer` receiver. Any other value maps a
 * per-day response into `CheapestFlightDay` values. The owner, name and signature passed to the
 * superclass follow the same switch, so they describe whichever target `invoke` actually calls.
 */
package app.airports

import com.dravarel.discovery.dataaccess.api.model.CheapFlightPerDayResponse
import com.dravarel.discovery.entity.CheapestFlightDay
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * caseId 1 refers to CurrenciesSyncer.saveToDatabase on the receiver; any other value refers to the
 * flight-per-day mapping, so name and signature must match that case.
 */
class FlightMappingReference(
    receiver: Any?,
    private val caseId: Int,
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */if (caseId == 1) CurrenciesSyncer::class.java else FlightsPerDayRepository::class.java,
    /* name = */ if (caseId == 1) "saveToDatabase" else "mapFlightPerDayResponseToFlightInfo",
    /* signature = */ if (caseId == 1) "saveToDatabase(Ljava/util/List;)Lio/reactivex/Completable;" else "mapFlightPerDayResponseToFlightInfo(Lcom/dravarel/discovery/dataaccess/api/model/CheapFlightPerDayResponse;)Ljava/util/List;",
    /* flags = */ 0,
), (Any?) -> Any? {
    /**
     * In the mapping case the receiver is not read, and a null `cheapFlightPerDay` or `faresList`
     * yields an empty list rather than null.
     */
    override fun invoke(p1: Any?): Any? =
        if (caseId == 1) {
            (receiver as CurrenciesSyncer).saveToDatabase(
                p1 as List<CheapestFlightDay>,
            )
        } else {
            (p1 as CheapFlightPerDayResponse)
                .cheapFlightPerDay
                ?.faresList
                ?.map { fareWrapper ->
                    CheapestFlightDay(
                        day = fareWrapper.day,
                        departureTime = fareWrapper.departureDate,
                        price = fareWrapper.price?.value,
                    )
                } ?: emptyList<CheapestFlightDay>()
        }
}
