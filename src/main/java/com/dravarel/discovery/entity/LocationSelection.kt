/*
 * Models the kinds of location a user can pick (nearby area, country, region, airport, anywhere,
 * or the user's own location) as one sealed hierarchy, so each can be passed through Android
 * parcels. Each subclass writes its fields to a Parcel in a fixed order, and its nested Creator
 * reads them back in exactly that order. A companion CREATOR field exposes the Creator to the
 * Android runtime. Booleans travel as ints, enums as their constant names, and nullable lists as a
 * presence flag followed by the items.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable
import com.dravarel.discovery.entity.recommendations.Recommendation

/**
 * Being sealed, a `when` over a LocationSelection can cover every subclass without an else branch.
 */
sealed class LocationSelection : Parcelable {

    data class NearbyAreaSelection(
            val locus: Locus,
            val iataCodes: List<String>
    ) : LocationSelection() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The locus must be written before the codes, because the Creator reads the locus
            // first and then the string list.
            locus.writeToParcel(out, flags)
            out.writeStringList(iataCodes)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<NearbyAreaSelection> {
            /**
             * Reads fields in the same order writeToParcel wrote them. Any change to one side must
             * be made to the other.
             */
            override fun createFromParcel(parcel: Parcel) = NearbyAreaSelection(
                    locus = Locus.CREATOR.createFromParcel(parcel),
                    iataCodes = parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<out NearbyAreaSelection?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NearbyAreaSelection> = Creator()
        }
    }

    data class CountrySelection(
            val countryCode: String,
            val iataCodes: List<String>,
            val isHistory: Boolean = false
    ) : LocationSelection() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(countryCode)
            out.writeStringList(iataCodes)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
            // true for any nonzero int.
            out.writeInt(if (isHistory) 1 else 0)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<CountrySelection> {
            override fun createFromParcel(parcel: Parcel) = CountrySelection(
                    countryCode = parcel.readString(),
                    iataCodes = parcel.createStringArrayList(),
                    isHistory = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<out CountrySelection?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountrySelection> = Creator()
        }
    }

    /**
     * iataCodes is private, so callers get codes through optionalIataCodes or requireIataCodes,
     * which pick the source by type.
     */
    data class RegionSelection(
            val regionId: String,
            val name: String,
            val type: Type,
            private val iataCodes: List<String>,
            val recommendations: List<Recommendation>?,
            val destinationDescription: String?
    ) : LocationSelection() {

        /**
         * Lazy, so the exception is only built when requireIataCodes needs it. Its message embeds
         * the data class toString, which lists every field.
         */
        private val processingError: IllegalStateException by lazy {
            IllegalStateException("Failed to process $this region location - this should never happen")
        }

        /** Returns the iata codes of a regular region, or those of the recommendations (empty if there are none). */
        fun optionalIataCodes() = when (type) {
            Type.Regular -> iataCodes
            Type.Recommendations -> recommendations?.map { it.iataCode } ?: emptyList()
        }

        /**
         * Returns the iata codes like [optionalIataCodes], but throws [IllegalStateException]
         * when a recommendations region has no recommendations.
         */
        fun requireIataCodes() = when (type) {
            Type.Regular -> iataCodes
            // For example, a Recommendations region with recommendations = null throws here. With
            // an empty list it returns an empty list instead, because only null triggers the
            // throw.
            Type.Recommendations -> recommendations?.map { it.iataCode } ?: throw processingError
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(regionId)
            out.writeString(name)
            // The enum is stored by name and restored with valueOf. Renaming a constant makes
            // older parcels fail with IllegalArgumentException.
            out.writeString(type.name)
            out.writeStringList(iataCodes)
            // Layout: a flag of 1, then the count, then each recommendation. For example, two
            // items write 1, 2, item, item, while null writes only 0. The Creator relies on this
            // to know whether a count follows.
            recommendations?.let {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { recommendation -> recommendation.writeToParcel(out, flags) }
            } ?: kotlin.run {
                out.writeInt(0)
            }
            out.writeString(destinationDescription)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<RegionSelection> {
            /**
             * Mirrors writeToParcel. destinationDescription is read last, after any
             * recommendations, so the recommendation section must be consumed completely first.
             */
            override fun createFromParcel(parcel: Parcel) : RegionSelection {
                return RegionSelection(
                        regionId = parcel.readString(),
                        name = parcel.readString(),
                        type = Type.valueOf(parcel.readString()),
                        iataCodes = parcel.createStringArrayList(),
                        recommendations = if (parcel.readInt() != 0) {
                            // The count is read only when the flag was nonzero, matching the write
                            // side, which omits it for null.
                            val size = parcel.readInt()
                            // The list is presized to the count, and repeat reads exactly that
                            // many recommendations so the parcel position ends right before
                            // destinationDescription.
                            ArrayList<Recommendation>(size).apply {
                                repeat(size) { add(Recommendation.CREATOR.createFromParcel(parcel)) }
                            }
                        } else {
                            null
                        },
                        destinationDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RegionSelection>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegionSelection> = Creator()
        }
    }

    data class AirportSelection(
            val iataCode: String,
            val isHistory: Boolean = false
    ) : LocationSelection() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(iataCode)
            out.writeInt(if (isHistory) 1 else 0)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<AirportSelection> {
            override fun createFromParcel(parcel: Parcel) = AirportSelection(
                    iataCode = parcel.readString(),
                    isHistory = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<out AirportSelection?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AirportSelection> = Creator()
        }
    }

    data class Anywhere(
            val iataCodes: List<String>
    ) : LocationSelection() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Anywhere carries only its code list, so its parcel is just that list.
            out.writeStringList(iataCodes)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Anywhere> {
            override fun createFromParcel(parcel: Parcel) = Anywhere(
                    iataCodes = parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<out Anywhere?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Anywhere> = Creator()
        }
    }

    data class UserLocation(
        val locus: Locus,
        val iataCodes: List<String>,
        val type: Type
    ) : LocationSelection() {

        /**
         * These constants are stored by name in the parcel, so renaming one breaks reading parcels
         * written earlier.
         */
        enum class Type{PREFILL, NEARBY_MAP, NEARBY_LIST }

        override fun writeToParcel(out: Parcel, flags: Int) {
            locus.writeToParcel(out, flags)
            out.writeStringList(iataCodes)
            // Written last, so the Creator calls valueOf only after reading the locus and codes.
            out.writeString(type.name)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<UserLocation> {
            override fun createFromParcel(parcel: Parcel) = UserLocation(
                    locus = Locus.CREATOR.createFromParcel(parcel),
                    iataCodes = parcel.createStringArrayList(),
                    type = Type.valueOf(parcel.readString())
            )

            override fun newArray(size: Int): Array<out UserLocation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserLocation> = Creator()
        }
    }

    /**
     * Decides where RegionSelection gets its codes: Regular uses the stored list, and
     * Recommendations uses the codes of its recommendations.
     */
    enum class Type {
        Regular,
        Recommendations
    }
}
