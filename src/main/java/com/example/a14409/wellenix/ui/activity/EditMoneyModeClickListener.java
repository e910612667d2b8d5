/*
 * Switches the edit screen to money mode: it closes the activity's popup, copies the money
 * option's label into the mode field and hides the percentage view.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

final class EditMoneyModeClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditMoneyModeClickListener(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.popupWindow.dismiss();
        // The mode field's text is what both save listeners pass to saveInputValue, so this label
        // decides the mode that is saved.
        activity.editSettingMode.setText(activity.moneyText.getText());
        this.activity.percentage.setVisibility(View.GONE);
    }
}
