/*
 * Opens the shared wheel choice dialog for the shift row when its value is tapped, offering the
 * shift options from Constents.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.Context;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;

final class ChoiceClassesClickListener implements View.OnClickListener {
    final CommonPopupWindow popup;
    final Context context;

    @Override
    public final void onClick(View view) {
        // The current label text becomes the dialog title, and ChoiceDialogClickListener compares
        // that title to decide which record field the chosen value goes into.
        popup.showChoiceDialog(context, Constents.SHIFTS, popup.choiceClassesLabel.getText().toString(), popup.choiceClassesSpinner);
    }

    ChoiceClassesClickListener(CommonPopupWindow popup, Context context) {
        this.popup = popup;
        this.context = context;
    }
}
