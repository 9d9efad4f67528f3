/*
 * A stateless helper object. It builds bounds from a centre and radius, decodes a Base64 icon to a
 * Bitmap, and flattens settings into a list.
 */
package helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.dravarel.discovery.entity.settings.SettingsModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos

/** Distance, encoded-image and settings helpers of the map and region screens. */
object DistanceHelper {
    enum class DistanceUnit(val meters: Double) { METERS(1.0), KILOMETERS(1000.0) }

    /**
     * The approximate number of metres in one degree of latitude, used for both axes before the
     * longitude correction.
     */
    private const val METERS_PER_DEGREE = 111_320.0

    fun defaultUnit() = DistanceUnit.METERS

    /** The bounds that reach radius (in unit) from center to each side. */
    fun expandBounds(center: LatLng, radius: Double, unit: DistanceUnit): LatLngBounds {
        // For example, 5 KILOMETERS is 5000 m, which is about 0.045 degrees of latitude each way.
        val latitudeDelta = radius * unit.meters / METERS_PER_DEGREE
        // Longitude degrees shrink with cos(latitude). The cosine is kept at 0.01 or more, so the
        // span stays finite near the poles, at most 100 times the latitude span.
        val longitudeDelta = latitudeDelta / cos(Math.toRadians(center.latitude)).coerceAtLeast(0.01)
        return LatLngBounds(
            LatLng(center.latitude - latitudeDelta, center.longitude - longitudeDelta),
            LatLng(center.latitude + latitudeDelta, center.longitude + longitudeDelta),
        )
    }

    /** The image a Base64-encoded icon holds, or null when it holds none. */
    fun toImage(encoded: String): Bitmap? = runCatching { Base64.decode(encoded, Base64.DEFAULT) }
        .getOrNull()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** The settings' values in declaration order. */
    fun settingsItems(settings: SettingsModel): List<Any?> =
        listOf(settings.isOneWay, settings.dateRange, settings.tripLengthSettings, settings.paxSettings, settings.currency)
}
