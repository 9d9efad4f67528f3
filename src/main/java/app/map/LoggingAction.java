/*
 * Action that writes one of three fixed log messages when run, chosen by the id given at
 * construction; ids 0 and 1 log at debug level, 2 at info.
 */
package app.map;

import io.reactivex.functions.Action;

import logging.Logger;

public final class LoggingAction implements Action {
    public final int messageId;

    public LoggingAction(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        switch (this.messageId) {
            case 0:
                Logger.instance.debug("Filtering done");
                return;
            case 1:
                Logger.instance.debug("DB initialized successfully");
                return;
            case 2:
                Logger.instance.info("Remote config fetch and activate SUCCESSFUL");
                return;
            // Any other id, negative or above 2, does nothing.
            default:
                return;
        }
    }
}
