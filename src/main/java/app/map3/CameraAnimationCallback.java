package app.map3;

import com.google.android.gms.maps.GoogleMap;

import jd.a_2;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final a_2 finishAction;

    public CameraAnimationCallback(a_2 finishAction) {
        this.finishAction = finishAction;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        // The field is read once into a local so the null check and the call act on the same
        // value.
        a_2 finishAction = this.finishAction;
        // A null action is allowed, so finishing with nothing to run is a no-op.
        if (finishAction != null) {
            finishAction.invoke();
        }
    }
}
