/*
 * Listener interface notified with either a BaseError or an Intrinsics value.
 */
package app.error;

import runtime.Intrinsics;

public interface ErrorListener {
    void onError(BaseError error);

    void onInvalid(Intrinsics intrinsics);
}
