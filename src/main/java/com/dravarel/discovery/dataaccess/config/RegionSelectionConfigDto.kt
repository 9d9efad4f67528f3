package com.dravarel.discovery.dataaccess.config

import com.google.gson.annotations.SerializedName

/**
 * RegionSelectionConfigDto: configuration of a selectable region.
 * Uses the following fields from the config API response:
 *  - id
 *  - localisedNames
 *  - icon
 *  - isHighlighted
 *  - type
 *  - destinations
 */
data class RegionSelectionConfigDto(
    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("localisedNames")
    val localisedNames: List<LocalisedName>?,

    @field:SerializedName("icon")
    val icon: String?,

    @field:SerializedName("isHighlighted")
    val isHighlighted: Boolean?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("destinations")
    val destinations: List<String>?
) {
    /**
     * The JSON key "text" is read into regionName, so renaming this property keeps the mapping.
     * Any field may be null, and constructor parameters have no defaults, so absent keys leave
     * them null.
     */
    data class LocalisedName(
        @field:SerializedName("culture")
        val culture: String?,
        @field:SerializedName("text")
        val regionName: String?
    )
}
