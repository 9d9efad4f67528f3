/*
 * put draws a view into a new ARGB bitmap and stores it under the route; cache and snapshots are
 * the same LruCache.
 */
package app.flightitem

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.collection.LruCache

/**
 * Pictures of the flight cards as they were last laid out, by route, so a card shows its picture
 * at once while it is built again; the results screen empties it.
 */
class FlightsSnapshotsCache {
    /**
     * At most 20 bitmaps; the least recently used is evicted first.
     */
    @JvmField
    val cache = LruCache<Any, Bitmap>(20)

    val snapshots: LruCache<Any, Bitmap>
        get() = cache

    fun put(route: Any, view: View) {
        // An unmeasured view would make createBitmap throw, so it is skipped.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        cache.put(route, bitmap)
    }
}
