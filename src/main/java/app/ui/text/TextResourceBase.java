package app.ui.text;

import android.os.Parcelable;

import app.dispatch2.ActivityProvider;


import java.util.List;

/**
 * Common base for text values; it holds the format arguments and a lazily built value.
 */
public abstract class TextResourceBase implements Parcelable {
    public final List formatArgs;
    public final kotlin.Lazy lazy;

    public TextResourceBase(List list) {
        this.formatArgs = list;
        // Passes this before the subclass constructor has finished, so the provider must not read
        // subclass fields immediately.
        ActivityProvider provider = new ActivityProvider(this, 10);
        this.lazy = kotlin.LazyKt.lazy(provider);
    }

    public List getFormatArgs() {
        return this.formatArgs;
    }
}
