/*
 * Two constants; their declaration order fixes their ordinals, 0 and 1.
 */
package app.regions

/** How a region is shown in the region list: recommendations get their own style. */
enum class RegionDisplayStyle {
    Regular,
    Recommendations,
}
