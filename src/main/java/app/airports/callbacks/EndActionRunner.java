/*
 * Wraps a Function0 as a Runnable so it can be handed to code that expects one. Each run invokes
 * the function exactly once. kind only decides which Companion object is read first:
 * AirportsFragment for 0 and 1, LocationChooserFragment for 2, none otherwise. Reading a static
 * field initializes its class if that has not happened yet.
 */
package app.airports.callbacks;

import chooser.LocationChooserFactory;

import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;

import kotlin.jvm.functions.Function0;

public final class EndActionRunner implements Runnable {
    public final int kind;
    public final Function0 endAction;

    /**
     * The action comes first and the id second; the id is stored as kind.
     */
    public EndActionRunner(Function0 action, int id) {
        this.kind = id;
        this.endAction = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 block = endAction;

        // Every branch, including any kind outside 0 to 2, ends in the same block.invoke() call.
        switch (kind) {
            case 0: {
                AirportsFragment.Companion companion = AirportsFragment.Companion;
                block.invoke();
                break;
            }
            case 1: {
                AirportsFragment.Companion companion = AirportsFragment.Companion;
                block.invoke();
                break;
            }
            case 2: {
                LocationChooserFragment.Companion companion = LocationChooserFragment.Companion;
                block.invoke();
                break;
            }
            default: {
                block.invoke();
                break;
            }
        }
    }
}
