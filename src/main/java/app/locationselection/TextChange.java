/*
 * Event carrying the entered text, delivered IMMEDIATE, with equality and hash taken from the
 * text.
 */
package app.locationselection;

import app.ui.ThrottlePolicy;

import shared.Selection;

/**
 * A change of the entered text, delivered immediately
 */
public final class TextChange extends SelectionChangeEvent {

    public final String value;

    public TextChange(String value) {
        super(ThrottlePolicy.IMMEDIATE);
        // The value is stored as given, and equals compares it through Selection.areEqual rather
        // than calling its equals directly.
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextChange)) return false;

        TextChange other = (TextChange) o;

        if (!Selection.areEqual(value, other.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "TextChange(value=" + value + ")";
    }
}
