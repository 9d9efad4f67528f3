/*
 * Holds the values for a chip whose icon arrives as a ready-made bitmap: a label, a highlight flag
 * and the bitmap. Equality and hashing cover all three fields, so two chips built from the same
 * label, flag and bitmap compare equal. ChipViewHolder builds one for clear-filter options, then
 * reads the label, the flag and the icon from it to fill the chip view.
 */
package app.airports.callbacks;

import android.graphics.Bitmap;

import animation.AnimationUtils2;

import app.ui.text.StaticString;
import app.ui.text.TextResourceBase;

import java.util.Objects;

public final class ChipDataIconConnected extends AnimationUtils2 {
    public final TextResourceBase label;
    public final boolean highlighted;
    public final Bitmap icon;

    /**
     * Unlike ChipDataIconSeparated, the highlight flag comes from the caller, so this kind of chip
     * can show the highlighted background.
     */
    public ChipDataIconConnected(StaticString label, boolean highlighted, Bitmap iconWithBackground) {
        this.label = label;
        this.highlighted = highlighted;
        this.icon = iconWithBackground;
    }

    @Override
    public final boolean isHighlighted() {
        return this.highlighted;
    }

    @Override
    public final boolean equals(Object other) {
        // Label and icon are compared with Objects.equals, which tolerates nulls; highlighted is
        // compared directly. The method returns true only when all three match.
        if (this == other) return true;
        boolean isInstance = other instanceof ChipDataIconConnected;
        if (!isInstance) return false;
        ChipDataIconConnected connected = (ChipDataIconConnected) other;
        TextResourceBase otherLabelValue = connected.label;
        if (Objects.equals(label, otherLabelValue)) {
            if (highlighted != connected.highlighted) return false;
            if (Objects.equals(icon, connected.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. Label and icon hash codes are called directly,
        // so both must be non-null here. Example: label hash 10, highlighted true and icon hash 5
        // give (10*31+1)*31+5 = 9646.
        int labelHash = label.hashCode();
        int hashStep1 = labelHash * 31;
        int flag = highlighted ? 1 : 0;
        int hashStep2 = hashStep1 + flag;
        int hashStep3 = hashStep2 * 31;
        int iconHash = icon.hashCode();
        int finalHash = hashStep3 + iconHash;
        return finalHash;
    }

    @Override
    public final String toString() {
        // The text names the fields labelName and iconWithBackground.
        String result = new StringBuilder()
            .append("ChipDataIconConnected(labelName=")
            .append(label)
            .append(", isHighlighted=")
            .append(highlighted)
            .append(", iconWithBackground=")
            .append(icon)
            .append(")")
            .toString();
        return result;
    }

    @Override
    public final TextResourceBase getLabel() {
        return this.label;
    }
}
