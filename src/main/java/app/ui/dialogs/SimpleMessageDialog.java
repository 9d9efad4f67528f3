/*
 * A dialog fragment that cannot be cancelled, showing a title, a message and a single neutral
 * button. The texts are read from the fragment arguments in onCreate and applied when the dialog
 * is built.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dravarel.discovery.R;

public class SimpleMessageDialog extends DialogFragment {
	/**
	 * Not part of the arguments, so the caller sets it directly; it is not restored when the
	 * fragment is recreated, and a null listener leaves the button only dismissing the dialog.
	 */
	public DialogInterface.OnClickListener buttonListener;
	public String buttonText;
	public String title;
	public String message;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs arguments set before the fragment is created, or this throws NullPointerException;
		// a missing key simply leaves its text null.
		title = getArguments().getString("titleText");
		message = getArguments().getString("messageText");
		buttonText = getArguments().getString("primaryButtonText");
	}


	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// Back presses and touches outside do not close the dialog, so the neutral button is the
		// only way out.
		setCancelable(false);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		View view = inflater.inflate(R.layout.dialog_simple_message, null);
		((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
		((TextView) view.findViewById(R.id.tv_dialog_description)).setText(message);
		builder.setView(view)
		.setNeutralButton(buttonText,buttonListener);
		return builder.create();
	}
}
