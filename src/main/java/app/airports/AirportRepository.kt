/*
 * Looks up airports by code through the DAO, streams airports that have routes through a shared
 * list-shaping function, and replaces all stored airports and routes with a downloaded set. The
 * language helper and service are exposed again as public fields for other readers.
 */
package app.airports

import app.coroutines.DatabaseExecutor
import app.dao.AirportDao
import app.dao.NearbyDao
import app.locale.LanguageHelper
import app.settings.DispatchFunction
import com.dravarel.discovery.dataaccess.api.service.AirportsService
import com.dravarel.discovery.entity.Airport
import io.reactivex.Completable
import io.reactivex.Single

class AirportRepository(
    private val service: AirportsService,
    private val applicationLanguage: LanguageHelper,
    @JvmField val airportsDao: AirportDao,
    @JvmField val routesDao: NearbyDao,
    private val databaseTransaction: DatabaseExecutor,
) {

    /** The names AirportsUpdateUseCase and MapGeoUseCase read. */
    @JvmField val languageHelper = applicationLanguage
    @JvmField val airportsService = service

    /**
     * The code is uppercased first, so lowercase input finds the same row; a missing row gives
     * null.
     */
    suspend fun findAirport(code: String): Airport? {
        return airportsDao.findAirport(code.uppercase())?.let(::Airport)
    }

    suspend fun findAirports(codes: List<String>): List<Airport> {
        // Codes are uppercased as in findAirport, and each returned row becomes an Airport.
        return airportsDao.findAirports(codes.map { it.uppercase() })
            .map(::Airport)
    }

    @JvmField val sortOrder = DispatchFunction.flattenSingleToList

    fun airportsWithRoutes(): Single<List<Airport>> {
        return airportsDao.getAirportsWithRoutes()
            .compose { sortOrder(it) as Single<List<Airport>> }
    }

    /** Replaces the stored airports and routes with the downloaded ones, in one transaction. */
    fun saveToDatabase(data: AirportsRoutes): Completable = databaseTransaction.executeAsync {
        // Routes are cleared before airports, and airports are inserted before routes.
        airportsDao.database.openHelper.writableDatabase.execSQL("DELETE FROM routes")
        airportsDao.database.openHelper.writableDatabase.execSQL("DELETE FROM airports")
        airportsDao.insertAdapter.insert(data.airports)
        routesDao.insertAdapter.insert(data.routes)
    }
}
