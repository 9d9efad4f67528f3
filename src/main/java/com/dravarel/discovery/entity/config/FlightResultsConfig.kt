/*
 * Parcelable config that gives the origin and the destination each a DisplayType, so it can travel
 * through Android bundles.
 */
package com.dravarel.discovery.entity.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightResultsConfig(
    val origin: DirectionConfig,
    val destination: DirectionConfig,
): Parcelable {

    @Parcelize
    data class DirectionConfig(
        val displayType: DisplayType
    ) : Parcelable

    enum class DisplayType {
        /**
         * Order matters because ofOrdinal decodes by position: 0 gives ALL, 1 gives
         * ONLY_AVAILABLE, 2 gives NONE.
         */
        ALL, ONLY_AVAILABLE, NONE;

        companion object {
            // Returns null when the ordinal is out of range
            fun ofOrdinal(ordinal: Int): DisplayType? {
                return values().getOrNull(ordinal)
            }
        }
    }
}
