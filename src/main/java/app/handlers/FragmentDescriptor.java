/*
 * Logs a failed location task with a message chosen by kind, passing the exception along.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

/**
 * Logs a failed location request: kind 7 the last known location, kind 8 the periodic updates.
 */
public final class FragmentDescriptor implements OnFailureListener {
    public final int kind;

    public FragmentDescriptor(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // Only 7 gets the last-location message. Every other kind, not just 8, gets the updates
        // message.
        if (kind == 7) {
            Logger.INSTANCE.error(exception, "Couldn't get the last location");
        } else {
            Logger.INSTANCE.error(exception, "Couldn't request location updates");
        }
    }
}
