/*
 * Adapts one no-argument action to the Google Maps camera callback, running it when an animation
 * finishes or is cancelled.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {

    public final Function0 action;

    public CameraAnimationCallback(Function0 databaseAction) {
        this.action = databaseAction;
    }

    @Override // com.google.android.gms.maps.GoogleMap.CancelableCallback
    public final void onCancel() {
        // Cancellation runs the same action as finish, so the action cannot tell the two apart.
        this.action.invoke();
    }

    @Override // com.google.android.gms.maps.GoogleMap.CancelableCallback
    public final void onFinish() {
        this.action.invoke();
    }
}
