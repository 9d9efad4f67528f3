/*
 * Builds a dialog that collects a destination description. onCreateDialog inflates the layout
 * binding and sets the cta view's enabled and activated state from the field's current text. It
 * then wires click handlers on the cta and close views and attaches a DescriptionTextWatcher so
 * the cta keeps tracking later edits. On first creation it prefills the field from the
 * "DestinationDescriptionKey" argument, then wraps the view in an AlertDialog that touches outside
 * it do not close. onCancel passes an empty Bundle, this fragment and the "CANCEL_ACTION" key to a
 * helper.
 */
package app.flights;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.work.k0_2;

import app.databinding.AbstractDialogBinding;

import clicks.ClickDispatcher;

import com.dravarel.discovery.R;

import handlers.FragmentClickHandler;

public final class DestinationDescriptionDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        wc.d_2.m(dialogInterface, "dialog");
        wc.d_2.l0(new Bundle(0), this, "CANCEL_ACTION");
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();

        int indexWithinBindingAdapter = AbstractDialogBinding.NO_STATE;

        AbstractDialogBinding abstractDialogBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_destination_description, null, false);

        // The cta state is set before any listener exists, so the view starts disabled whenever
        // the layout comes up with an empty field.
        View cta = abstractDialogBinding.cta;
        wc.d_2.k(cta, "cta");
        CharSequence initialText = abstractDialogBinding.destinationDescription.getText();
        boolean hasText = !(initialText == null || initialText.length() == 0);
        cta.setActivated(hasText);
        cta.setEnabled(hasText);
        ClickDispatcher listener1 = new ClickDispatcher(1, abstractDialogBinding, this);
        abstractDialogBinding.cta.setOnClickListener(listener1);

        FragmentClickHandler listener2 = new FragmentClickHandler(this, 6);
        abstractDialogBinding.close.setOnClickListener(listener2);

        // The watcher is attached before the prefill below, so the setText on that path fires it
        // and updates the cta again.
        abstractDialogBinding.destinationDescription.addTextChangedListener(new DescriptionTextWatcher(this,
                abstractDialogBinding));

        // prefill the description passed in the arguments on first creation only
        if (bundle == null) {
            Bundle arguments = getArguments();
            String cachedDescription;
            // Nothing is prefilled when the arguments are absent or the key holds no string; the
            // field keeps its current text.
            if (arguments != null && (cachedDescription = arguments.getString("DestinationDescriptionKey")) != null) {
                abstractDialogBinding.destinationDescription.setText(cachedDescription);
            }
        }
        Editable text = abstractDialogBinding.destinationDescription.getText();

        String str;
        int textPresent;
        // textPresent is 1 for at least one character and 0 for a null Editable or empty text;
        // only a non-empty field is handed to k0_2.e0.
        if (text != null && (str = text.toString()) != null) {
            textPresent = str.length() > 0 ? 1 : 0;
        } else {
            textPresent = 0;
        }
        if (textPresent != 0) {
            k0_2.e0(abstractDialogBinding.destinationDescription);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View root = abstractDialogBinding.getRoot();
        builder.setView(root);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent drawable is inset by 16 pixels on every side, leaving a see-through
            // margin around the dialog content.
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 16));
            window.requestFeature(1);
            window.clearFlags(2);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
