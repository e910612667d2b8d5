/*
 * The percent-mode version of the money-mode listener: it copies the percentage option's label
 * into the mode field, closes the popup and shows the percentage view.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

final class EditPercentModeClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditPercentModeClickListener( final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.editSettingMode.setText(activity.percentageText.getText());
        activity.popupWindow.dismiss();
        activity.percentage.setVisibility(View.VISIBLE);
    }
}
