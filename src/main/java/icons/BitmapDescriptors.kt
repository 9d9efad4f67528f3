package icons

import android.content.Context
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A map icon from a bitmap drawable resource. */
fun Context.bitmapDescriptorFromResource(@DrawableRes id: Int): BitmapDescriptor =
    BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, id))
