/*
 * Sees key events before the input method does, clears focus when back is released, and then
 * passes the event on to normal handling.
 */
package com.dravarel.discovery.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A search field that gives up its focus when the back key closes the keyboard. */
public class EditTextHideKeyboard extends AppCompatEditText {

    public EditTextHideKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only back's key-up counts, so one press clears focus once instead of on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        // The event still reaches the default handling, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }
}
