/*
 * Describes one selectable region by id, culture-tagged name, icon, highlight flag, Type and a
 * list of destination strings.
 */
package com.dravarel.discovery.entity.config

data class RegionSelectionConfig(
    val id: String,
    val localisedName: LocalisedName,
    val icon: String,
    val isHighlighted: Boolean,
    val type: Type,
    val destinations: List<String>
) {
    data class LocalisedName(
        val culture: String,
        val name: String,
    )
    enum class Type {
        Airport,
        Country,
        Recommendations;
    }
}
