/*
 * Holds a single Android Context, handed in at construction, for other code to read.
 */
package app.airports;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        wc.d_2.m(context, "context");
        this.context = context;
    }
}
