/*
 * Holds a title string as a value object that is compared by its title.
 */
package app.settings3;

import wc.d_2;

public final class SettingsCtaState {
    public final String title;

    public SettingsCtaState(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsCtaState)) {
            return false;
        } else {
            if (!d_2.d(this.title, ((SettingsCtaState) other).title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null title, but hashCode then throws NullPointerException, and
        // toString prints "null".
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsCtaState(title=" + this.title + ')';
    }
}
