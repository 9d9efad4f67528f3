/*
 * Checks that the airport store applies a ListDiff, adding the first list's airports and deleting
 * the second's, in a Room database held in memory for this test only. Reads go through the
 * no-argument loadHistory.
 */
package app.data

import androidx.room.Room
import app.common.ListDiff
import app.history.AirportLocalEntity
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalAirportsStoreTest {

    @Test
    fun diffAddsTheCreatedAirportsAndRemovesTheDeletedOnes() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build()
        val store = database.searchHistoryStore()
        val dub = AirportLocalEntity("DUB")
        val stn = AirportLocalEntity("STN")
        val bcn = AirportLocalEntity("BCN")

        store.loadHistory(ListDiff(listOf(dub, stn), emptyList()))
        // Compared as sets, so the stored order does not matter.
        assertEquals(setOf(dub, stn), store.loadHistory().toSet())

        store.loadHistory(ListDiff(listOf(bcn), listOf(stn)))
        // STN goes and BCN comes, leaving DUB and BCN.
        assertEquals(setOf(dub, bcn), store.loadHistory().toSet())
    }
}
