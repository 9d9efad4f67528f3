/*
 * Passes each page list from the permission's stream to updatePages, and suspends until that
 * stream completes or the coroutine is cancelled.
 */
package app.discovery.home

internal suspend fun HomeViewModel.refreshPagesSuspend() {
    locationPermission
        .observePages()
        .collect { updatePages(it) }
}
