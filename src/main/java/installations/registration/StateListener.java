package installations.registration;

import app.installations.InstallationEntry;

/**
 * Callbacks return true once the listener has finished and needs no more events.
 */
public interface StateListener {

    /** Invoked with an InstallationEntry. */
    boolean onStateReceived(InstallationEntry state);

    /** Invoked with an exception. */
    boolean onException(Exception exception);
}
