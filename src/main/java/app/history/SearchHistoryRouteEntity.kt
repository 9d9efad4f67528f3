/*
 * Holds a route direction with optional country, IATA and description strings plus id and
 * historyId. Equality and hashing use only the direction and the three strings, so id and
 * historyId never affect comparisons.
 */
package app.history

import com.dravarel.discovery.entity.RouteDirection

class SearchHistoryRouteEntity(
    val id: Int,
    val historyId: Int,
    val direction: RouteDirection,
    val countryCode: String?,
    val iataCode: String?,
    val recommendationDescription: String?
) {

    /**
     * Builds a route with id and historyId set to 0; it still equals a route with other ids if the
     * direction and strings match.
     */
    constructor(
        direction: RouteDirection,
        countryCode: String? = null,
        iataCode: String? = null,
        recommendationDescription: String? = null
    ) : this(
        0,
        0,
        direction,
        countryCode,
        iataCode,
        recommendationDescription
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchHistoryRouteEntity

        if (direction != other.direction) return false
        if (countryCode != other.countryCode) return false
        if (iataCode != other.iataCode) return false
        if (recommendationDescription != other.recommendationDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, which matches equals treating two nulls as equal.
        var result = direction.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (iataCode?.hashCode() ?: 0)
        result = 31 * result + (recommendationDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, this text includes id and historyId.
     */
    override fun toString(): String =
        "SearchHistoryRouteEntity(id=$id, historyId=$historyId, direction=$direction, countryCode=$countryCode" +
            ", iataCode=$iataCode, recommendationDescription=$recommendationDescription)"
}
