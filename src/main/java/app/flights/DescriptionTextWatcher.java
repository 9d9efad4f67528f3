/*
 * Keeps the dialog's cta view in step with the description field. On every text change it marks
 * the view activated and enabled only when the field holds at least one character, matching the
 * state the dialog sets when it is first built.
 */
package app.flights;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.AbstractDialogBinding;

public final class DescriptionTextWatcher implements TextWatcher {
    public final DestinationDescriptionDialog dialog;
    public final AbstractDialogBinding binding;

    public DescriptionTextWatcher(DestinationDescriptionDialog destinationDescriptionDialog, AbstractDialogBinding abstractDialogBinding) {
        this.dialog = destinationDescriptionDialog;
        this.binding = abstractDialogBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View cta = this.binding.cta;
        wc.d_2.k(cta, "cta");
        // the call to action is only usable while a description is entered
        boolean hasText = !(charSequence == null || charSequence.length() == 0);
        int initialValue = DestinationDescriptionDialog.INITIAL_VALUE;
        this.dialog.getClass();
        cta.setActivated(hasText);
        cta.setEnabled(hasText);
    }
}
