package permission

/** Records that the user dismissed the home sheet's information card, so it stays hidden. */
interface LocationPermissionState {
    suspend fun dismissInformation()
}
