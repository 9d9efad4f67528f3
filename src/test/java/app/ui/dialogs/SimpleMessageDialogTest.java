package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravarel.discovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimpleMessageDialogTest {

    @Test
    public void showsTheGivenTextsFromItsLayoutAndClosesOnlyThroughItsButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SimpleMessageDialog dialog = new SimpleMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putString("titleText", "Play services missing");
        arguments.putString("messageText", "Install them to continue");
        arguments.putString("primaryButtonText", "OK");
        dialog.setArguments(arguments);
        int[] clicked = {0};
        dialog.buttonListener = (d, which) -> clicked[0] = which;

        dialog.show(activity.getSupportFragmentManager(), "error");
        ShadowLooper.idleMainLooper();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("Play services missing", ((TextView) shown.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("Install them to continue", ((TextView) shown.findViewById(R.id.tv_dialog_description)).getText().toString());
        assertFalse(dialog.isCancelable());

        shown.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_NEUTRAL, clicked[0]);
    }
}
