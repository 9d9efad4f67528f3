/*
 * Predicate on location permission updates, reading the permissionRequested flag from its handler.
 */
package androidx.compose.ui.platform;

import app.location2.LocationPermissionHandler;

import kotlin.jvm.functions.Function1;

/** Lets through the location permission updates once the user has answered the request, or that grant it. */
public final class PermissionFilter implements Function1<Object, Boolean> {
    public final LocationPermissionHandler permissionHandler;
    public final int id;

    public PermissionFilter(LocationPermissionHandler permissionHandler, int id) {
        this.permissionHandler = permissionHandler;
        this.id = id;
    }

    @Override
    public Boolean invoke(Object granted) {
        // Boolean.TRUE.equals treats null or non-Boolean input as not granted. For example, false
        // before any request is dropped, but false after a request passes, and true always passes.
        return Boolean.TRUE.equals(granted) || permissionHandler.permissionRequested;
    }
}
