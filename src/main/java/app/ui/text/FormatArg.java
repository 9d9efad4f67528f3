/*
 * Base for parcelable format arguments; it holds the argument as a boxed object in value.
 */
package app.ui.text;

import android.os.Parcelable;

public abstract class FormatArg implements Parcelable {
    public final Object value;

    public FormatArg(Object obj) {
        this.value = obj;
    }
}
