/*
 * Callback interface that receives a ListMapMode through attach.
 */
package app.error;

import app.selection.model.ListMapMode;

public interface Attachable {
    void attach(ListMapMode mode);
}
