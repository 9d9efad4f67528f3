/*
 * Gives TwoEventListener both callbacks as final empty methods, so subclasses cannot override them
 * and both events are always ignored.
 */
package app.listeners;

import callbacks.TwoEventListener;

public abstract class AbstractNoOpListener implements TwoEventListener {
    @Override
    public final void onFirstEvent() {
    }

    @Override
    public final void onSecondEvent() {
    }
}
