package com.example.a14409.wellenix.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Opens the picker of the shared field: the overtime multiplier in overtime mode, the leave type in
 * leave mode. The dialog is titled with leaveFormLabel's text, which ChoiceDialogClickListener uses
 * to decide where the choice is stored.
 */
final class LeaveFormClickListener implements View.OnClickListener {
    // OvertimeCalculator sums the records by exactly these labels
    static final String[] MULTIPLES = {"工作日1.0倍", "休息日2.0倍", "节假日3.0倍"};
    // ElseFragment sums the leave hours by exactly these types
    static final String[] LEAVE_TYPES = {"事假", "病假", "带薪休假", "调休", "其他假"};

    final CommonPopupWindow popup;
    final Context context;

    LeaveFormClickListener(CommonPopupWindow popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        String[] options = popup.isOvertimeMode ? MULTIPLES : LEAVE_TYPES;
        popup.showChoiceDialog(context, options, popup.leaveFormLabel.getText().toString(), popup.leaveFormSpinner);
    }
}
