/*
 * Runs an optional action when a Google Maps camera animation finishes. A cancelled animation runs
 * nothing, because onCancel is empty.
 */
package app.map3;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final Function0 finishAction;

    public CameraAnimationCallback(Function0 finishAction) {
        this.finishAction = finishAction;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        Function0 finishAction = this.finishAction;
        // A null action is allowed and makes onFinish do nothing.
        if (finishAction != null) {
            finishAction.invoke();
        }
    }
}
