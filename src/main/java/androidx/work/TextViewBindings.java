/*
 * Forwards to TextViewBindingAdapter.setText, which leaves the view alone when the new text equals
 * what it already shows.
 */
package androidx.work;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The data-binding adapter that sets a TextView's text, under the name the bindings call. */
public final class TextViewBindings {

    private TextViewBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
