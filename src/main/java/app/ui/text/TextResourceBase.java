package app.ui.text;

import android.os.Parcelable;

import providers.ActivityProvider;

import app.support.DrawableIcon;

import java.util.List;

/**
 * Common base for text values; it holds the format arguments and a lazily built DrawableIcon.
 */
public abstract class TextResourceBase implements Parcelable {
    public final List formatArgs;
    public final DrawableIcon lazy;

    public TextResourceBase(List list) {
        this.formatArgs = list;
        // Passes this before the subclass constructor has finished, so the provider must not read
        // subclass fields immediately.
        ActivityProvider provider = new ActivityProvider(this, 10);
        this.lazy = new DrawableIcon(provider);
    }

    public List getFormatArgs() {
        return this.formatArgs;
    }
}
