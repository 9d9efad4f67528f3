/*
 * Models one saved flight search (one-way or return, dates, passengers, trip length, origin and
 * destination) and makes it Parcelable by hand. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Equality and hashing leave out the search date, so the same search made at two
 * different times compares equal. Location is a sealed hierarchy in which each subtype writes only
 * its own fields. ManyAirports and Region compare their IATA codes without regard to order, using
 * lazily sorted copies.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.settings.PaxSettings
import com.dravarel.discovery.entity.settings.TripLengthSettings
import org.threeten.bp.OffsetDateTime

data class SearchHistory(
    val date: OffsetDateTime,
    val isReturnFlight: Boolean,
    val tripDates: DateRange,
    val pax: PaxSettings,
    val tripLength: TripLengthSettings,
    val origin: Location,
    val destination: Location
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The timestamp is written as a Serializable, and createFromParcel casts readSerializable
        // back to OffsetDateTime.
        parcel.writeSerializable(date)
        // The flag is stored as 1 or 0, and it is read back as readInt() != 0, so any non-zero
        // value becomes true.
        parcel.writeInt(if (isReturnFlight) 1 else 0)
        // The three settings objects are written inline without a class name, so createFromParcel
        // must call their CREATORs directly in this exact order: dates, then pax, then trip
        // length.
        tripDates.writeToParcel(parcel, flags)
        pax.writeToParcel(parcel, flags)
        tripLength.writeToParcel(parcel, flags)
        // writeParcelable stores the concrete class name before the data, which lets
        // readParcelable pick the right Location subtype's CREATOR.
        parcel.writeParcelable(origin, flags)
        parcel.writeParcelable(destination, flags)
    }

    override fun describeContents(): Int = 0

    // The search date is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SearchHistory

        if (isReturnFlight != other.isReturnFlight) return false
        if (tripDates != other.tripDates) return false
        if (pax != other.pax) return false
        if (tripLength != other.tripLength) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares and leaves out date. A field added to equals
     * must also be added here, or equal objects could end up with different hashes.
     */
    override fun hashCode(): Int {
        var result = isReturnFlight.hashCode()
        result = 31 * result + tripDates.hashCode()
        result = 31 * result + pax.hashCode()
        result = 31 * result + tripLength.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + destination.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<SearchHistory> {
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            // The reads mirror writeToParcel one for one. The !! throws if a location comes back
            // null.
            return SearchHistory(
                parcel.readSerializable() as OffsetDateTime,
                parcel.readInt() != 0,
                DateRange.CREATOR.createFromParcel(parcel),
                PaxSettings.CREATOR.createFromParcel(parcel),
                TripLengthSettings.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SearchHistory::class.java.classLoader)!!,
                parcel.readParcelable(SearchHistory::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }

    sealed class Location : Parcelable {

        data class Airport(val iataCode: String) : Location() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(iataCode)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Airport> {
                override fun createFromParcel(parcel: Parcel): Airport {
                    return Airport(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Airport?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class ManyAirports(val iataCodes: List<String>) : Location() {
            /**
             * Built once, on the first equals or hashCode call. With it, ["LHR","JFK"] equals
             * ["JFK","LHR"], but duplicates are kept, so ["A","A"] does not equal ["A"].
             */
            private val sortedIataCodes by lazy { iataCodes.sorted() }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(iataCodes)
            }

            override fun equals(other: Any?): Boolean {
                // For null or any other type, the right side is null, and a non-null list never
                // equals null, so the result is false.
                return sortedIataCodes == (other as? ManyAirports)?.sortedIataCodes
            }

            override fun hashCode(): Int {
                return sortedIataCodes.hashCode()
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ManyAirports> {
                override fun createFromParcel(parcel: Parcel): ManyAirports {
                    return ManyAirports(parcel.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<ManyAirports?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * equals and hashCode ignore type and destinationDescription. Two regions that match on
         * id, name, codes and recommendations are therefore equal even when their types differ.
         */
        data class Region(
            val id: String,
            val type: LocationSelection.Type,
            val name: String,
            private val iataCodes: List<String>,
            private val destinationDescription: String?,
            private val recommendations: List<Recommendation>?
        ) : Location() {
            private val sortedIataCodes by lazy { iataCodes.sorted() }
            /**
             * Sorted by IATA code for order-independent equality. sortedBy is stable, so entries
             * that share a code keep their original relative order, and that order still affects
             * equality.
             */
            private val sortedRecommendations by lazy { recommendations?.sortedBy { it.iataCode } }

            /**
             * A Recommendations region reports no IATA codes even when its iataCodes list is
             * non-empty.
             */
            fun optionalIataCodes(): List<String> = when (type) {
                LocationSelection.Type.Regular -> iataCodes
                LocationSelection.Type.Recommendations -> emptyList()
            }

            fun optionalRecommendations(): List<Recommendation>? = recommendations

            /**
             * Lazy, so the exception and its message, which embeds this region's toString, are
             * only built when a caller actually throws it.
             */
            private val processingError by lazy { IllegalStateException("Failed to process $this region location - this should never happen") }

            /**
             * Throws for a Regular region, and also for a Recommendations region whose list is
             * null. Callers should check type first.
             */
            fun requireRecommendations(): List<Recommendation> = when (type) {
                LocationSelection.Type.Regular -> throw processingError
                LocationSelection.Type.Recommendations -> recommendations ?: throw processingError
            }

            fun optionalDestinationDescription(): String? = destinationDescription

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                // The enum is written by name, and createFromParcel rebuilds it with valueOf,
                // which throws if the name is not a current constant.
                parcel.writeString(type.name)
                parcel.writeString(name)
                parcel.writeStringList(iataCodes)
                parcel.writeString(destinationDescription)
                // Layout: a presence flag (0 means null), then for a non-null list a count, then
                // each recommendation inline. createFromParcel reads exactly this sequence.
                if (recommendations == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(recommendations.size)
                    for (it in recommendations) {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Region) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (sortedIataCodes != other.sortedIataCodes) return false
                if (sortedRecommendations != other.sortedRecommendations) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + sortedIataCodes.hashCode()
                result = 31 * result + (sortedRecommendations?.hashCode() ?: 0)
                return result
            }

            companion object CREATOR : Parcelable.Creator<Region> {
                override fun createFromParcel(parcel: Parcel): Region {
                    val id = parcel.readString()!!
                    val type = LocationSelection.Type.valueOf(parcel.readString()!!)
                    val name = parcel.readString()!!
                    val iataCodes = parcel.createStringArrayList()!!
                    val destinationDescription = parcel.readString()
                    // The flag separates a null list from an empty one. The count pre-sizes the
                    // ArrayList, so a list of 3 is read as 3 consecutive Recommendation records.
                    val recommendations = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Recommendation>(size).apply {
                            for (i in 0 until size) {
                                add(Recommendation.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return Region(id, type, name, iataCodes, destinationDescription, recommendations)
                }

                override fun newArray(size: Int): Array<Region?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Country(val countryCode: String) : Location() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCode)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Country> {
                override fun createFromParcel(parcel: Parcel): Country {
                    return Country(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Country?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Anywhere : Location() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a placeholder int that CREATOR reads and discards, which keeps the parcel
                // position consistent for whatever is read next.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Anywhere> = object : Parcelable.Creator<Anywhere> {
                override fun createFromParcel(parcel: Parcel): Anywhere {
                    parcel.readInt()
                    return Anywhere
                }

                override fun newArray(size: Int): Array<Anywhere?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
