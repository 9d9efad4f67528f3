/*
 * Dialog click listener that closes the splash activity. Whichever button fires it, onClick
 * ignores the dialog and the which argument and only calls finish() on the activity it was given.
 */
package app.splash;

import android.content.DialogInterface;

import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import wc.d_2;

public final class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashExitListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        float[] fArr = SplashScreenActivity.SCALE_KEYFRAMES;
        SplashScreenActivity this$0 = this.activity;
        d_2.m(this$0, "this$0");
        this$0.finish();
    }
}
