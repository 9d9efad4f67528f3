package installations.registration;

import installations.storage.InstallationEntry;

/**
 * Callbacks return true once the listener has finished and needs no more events.
 */
public interface StateListener {

    /** Invoked with an InstallationEntry. */
    boolean onStateReceived(InstallationEntry state);

    /** Invoked with an exception. */
    boolean onException(Exception exception);
}
