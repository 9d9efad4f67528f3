/*
 * Holds one saved search. Equality and hashing ignore id and date, so the same search saved twice
 * compares equal whatever its id or time.
 */
package app.history

import com.dravarel.discovery.entity.DestinationRegionContext
import org.threeten.bp.OffsetDateTime

class SearchHistoryEntity(
    val id: Int,
    val date: OffsetDateTime,
    val isReturnFlight: Boolean,
    val tripDatesDto: TripDatesDto,
    val paxDto: PaxDto,
    val tripLengthDto: TripLengthDto,
    val destinationRegionContext: DestinationRegionContext?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as SearchHistoryEntity

        if (isReturnFlight != other.isReturnFlight) return false
        if (tripDatesDto != other.tripDatesDto) return false
        if (paxDto != other.paxDto) return false
        if (tripLengthDto != other.tripLengthDto) return false
        if (destinationRegionContext != other.destinationRegionContext) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal entities get equal hashes; a
        // null region contributes 0.
        var result = isReturnFlight.hashCode()
        result = 31 * result + tripDatesDto.hashCode()
        result = 31 * result + paxDto.hashCode()
        result = 31 * result + tripLengthDto.hashCode()
        result = 31 * result + (destinationRegionContext?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, this text includes id and date.
     */
    override fun toString(): String =
        "SearchHistoryEntity(id=$id, date=$date, isReturnFlight=$isReturnFlight, tripDatesDto=$tripDatesDto" +
            ", paxDto=$paxDto, tripLengthDto=$tripLengthDto, destinationRegionContext=$destinationRegionContext)"
}
