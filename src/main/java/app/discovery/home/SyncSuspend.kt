/*
 * Suspends while the location permission state records that the information panel was dismissed.
 */
package app.discovery.home

internal suspend fun HomeViewModel.syncSuspend() {
    locationPermissionState.dismissInformation()
}
