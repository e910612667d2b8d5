package com.example.a14409.wellenix.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the amount field valid by undoing the last typed character whenever the whole text stops
 * passing isValidAmount.
 */
final class EditTextWatcher implements TextWatcher {
    final EditActivity activity;
    private int selectionStart;
    private int selectionEnd;

    EditTextWatcher(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(
            final CharSequence s,
            final int start,
            final int before,
            final int count) {
    }

    /**
     * The selection is read before editing because the delete range is taken from the cursor
     * position.
     */
    @Override
    public final void afterTextChanged(final Editable s) {
        selectionStart = activity.edit.getSelectionStart();
        selectionEnd = activity.edit.getSelectionEnd();
        // Empty text is left alone even if it fails validation, so the user can clear the field;
        // so is a text whose cursor is at 0, as after deleting its first digit.
        if (!EditActivity.isValidAmount(activity.edit.getText().toString()) && s.length() > 0 && selectionStart > 0) {
            // Removes from one character before the cursor up to the selection end, which is the
            // character just typed.
            s.delete(selectionStart - 1, selectionEnd);
            // setText fires this watcher again; by then the text is valid, so the watcher does not
            // loop.
            activity.edit.setText(s);
            // The cursor is moved to the end, because setText would otherwise reset it.
            activity.edit.setSelection(s.length());
        }
    }
}
