/*
 * Declares airport lookups as suspend calls, one by code and one for a batch of codes, plus a
 * Single of the airports that have routes.
 */
package com.app.core.data.database.dao

import app.entity.AirportEntity
import io.reactivex.Single

/**
 * The airport table's DAO as its Kotlin callers see it; app.dao.AirportDao implements it the way
 * Room does.
 */
interface AirportDao {
    /**
     * Returns null when no airport has that code.
     */
    suspend fun findAirport(code: String): AirportEntity?

    suspend fun findAirports(codes: List<String>): List<AirportEntity>

    fun getAirportsWithRoutes(): Single<List<AirportEntity>>
}
