/*
 * Turns the current location situation into a result for a location button and decides when that
 * button should be shown. resolveState picks one state from the coordinates, the permission
 * answers and whether GPS is enabled, reports it to the callback, then maps it to a result.
 * observeVisibility turns target coordinates into show or hide values measured against the last
 * known position.
 */
package app.state

import android.content.Context
import android.location.LocationManager
import androidx.work.k0_2
import app.analytics.ActionCallback
import app.error.MessageError
import app.error.UnknownError
import app.location.GetLocationUpdates
import app.location2.LocationPermissionHandler
import app.holder.ProviderHolder as LocationStateHolder
import app.location.LocationProvider
import app.store.async.LocationResult2 as LocationResult
import app.state.Visibility as LocationButtonVisibility
import bd.p0
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.distanceTo
import io.reactivex.Observable
import ui.BaseBindingFragment

class LocationButtonPresenter(
        private val context: Context,
        private val stateHolder: LocationStateHolder,
        private val locationUpdates: GetLocationUpdates
) {

    fun resolveState(fragment: BaseBindingFragment, coordinates: Coordinates?, action: ActionCallback): LocationResult {
        val perm = LocationPermissionHandler.locationPermissions[0]
        // shouldShowRequestPermissionRationale is false both after a never-ask-again denial and
        // before the permission was ever requested, so this flag alone does not separate those two
        // cases.
        val neverAskAgainSelected =
                !fragment.shouldShowRequestPermissionRationale(perm)

        val locationManager =
                (stateHolder.provider as LocationProvider).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val internetAvailable  = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val permissionGranted = k0_2.M(context)

        // Branches are checked in order, so known coordinates win over any permission or GPS
        // state; with no coordinates, permission granted and GPS enabled, the state is timeout.
        val st = when {
            coordinates != null -> Available(coordinates)
            !permissionGranted && neverAskAgainSelected -> Unavailable.unknown
            !permissionGranted -> Unavailable.offline
            !internetAvailable -> Unavailable.denied
            else -> Unavailable.timeout
        }
        // The callback gets the raw state before mapping, including offline, which maps to Idle
        // and shows no error.
        action.accept(st)
        return when (st) {
            is Available -> HandleLocation(st.location)
            Unavailable.denied -> ShowError(MessageError(context.getString(R.string.location_disabled)))
            Unavailable.timeout -> ShowError(MessageError(context.getString(R.string.location_not_determined)))
            Unavailable.unknown -> ShowError(UnknownError(context.getString(R.string.location_denied_permissions)))
            else -> Idle.INSTANCE
        }
    }

    fun observeVisibility(target: Observable<Coordinates>): Observable<LocationButtonVisibility> {
        return target
            .map { lastLocation ->
                val loc = locationUpdates.lastCoordinates?.distanceTo(lastLocation)
                // A missing last position or a distance above 20_000.0, in whatever units
                // distanceTo returns, shows the button; distinctUntilChanged then drops repeated
                // values.
                if (loc == null || loc > 20_000.0) LocationButtonVisibility.SHOW else LocationButtonVisibility.HIDE
            }
            .distinctUntilChanged()
            .p0()
    }
}
