/*
 * Callback interface that receives one ScreenEvent through accept; each implementation decides how
 * to handle it.
 */
package app.analytics;

import app.state.ScreenEvent;

public interface ActionCallback {
    void accept(ScreenEvent event);
}
