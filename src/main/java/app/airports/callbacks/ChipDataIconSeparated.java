/*
 * Holds the values for a chip whose icon and icon background are separate drawable resources. The
 * label is a string resource, and the highlight flag is fixed to false by the constructor.
 * Equality and hashing cover all four fields. ChipViewHolder builds one for the map, anywhere and
 * nearby options, and loads both resource ids as drawables when binding.
 */
package app.airports.callbacks;

import animation.AnimationUtils2;

import app.ui.text.StringResource;
import app.ui.text.TextResourceBase;

import java.util.Objects;

public final class ChipDataIconSeparated extends AnimationUtils2 {
    public final TextResourceBase label;
    public final boolean highlighted;
    public final int iconRes;
    public final int iconBackgroundRes;

    public ChipDataIconSeparated(StringResource labelName, int iconRes, int iconBackgroundRes) {
        this.label = labelName;
        // Always false, so isHighlighted never selects the highlighted background for this kind of
        // chip.
        this.highlighted = false;
        this.iconRes = iconRes;
        this.iconBackgroundRes = iconBackgroundRes;
    }

    @Override
    public final boolean isHighlighted() {
        return this.highlighted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean isInstance = other instanceof ChipDataIconSeparated;
        if (!isInstance) return false;
        ChipDataIconSeparated separated = (ChipDataIconSeparated) other;
        TextResourceBase otherLabelValue = separated.label;
        if (Objects.equals(label, otherLabelValue)) {
            if (highlighted != separated.highlighted) return false;
            // The two resource ids are compared only after the label and the flag match; all four
            // fields must be equal for true.
            if (iconRes == separated.iconRes) {
                return (iconBackgroundRes == separated.iconBackgroundRes);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and Integer.hashCode returns the int itself.
        // Example: label hash 10, false, iconRes 3 and background 4 give ((10*31+0)*31+3)*31+4 =
        // 298007. Large ids simply wrap in int arithmetic.
        int labelHash = label.hashCode();
        int hashStep1 = labelHash * 31;
        int flag = highlighted ? 1 : 0;
        int hashStep2 = hashStep1 + flag;
        int hashStep3 = hashStep2 * 31;
        int iconResHash = Integer.hashCode(iconRes);
        int hashStep4 = hashStep3 + iconResHash;
        int bgHash = Integer.hashCode(iconBackgroundRes);
        int finalHash = (hashStep4 * 31) + bgHash;
        return finalHash;
    }

    @Override
    public final String toString() {
        String result = new StringBuilder()
            .append("ChipDataIconSeparated(labelName=")
            .append(label)
            .append(", isHighlighted=")
            .append(highlighted)
            .append(", iconRes=")
            .append(iconRes)
            .append(", iconBackgroundRes=")
            .append(iconBackgroundRes)
            .append(")")
            .toString();
        return result;
    }

    @Override
    public final TextResourceBase getLabel() {
        return this.label;
    }
}
