/*
 * Applies the value picked in a wheel dialog once OK is pressed. It always writes the value to the
 * tapped text view. Then, based on the popup's current tab and the dialog title, it may also copy
 * the value into the popup's matching default field and working record field.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.DialogInterface;
import android.widget.TextView;

final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    final CommonPopupWindow popup;
    final TextView targetText;
    final String[] selectedValues;
    final String title;

    ChoiceDialogClickListener(CommonPopupWindow popup, TextView targetText, String[] selectedValues, String title) {
        this.popup = popup;
        this.targetText = targetText;
        this.selectedValues = selectedValues;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // selectedValues is the one-element array shared with ItemSelectListener, so this holds
        // the last item the wheel stopped on, or the preset second option if the wheel was never
        // moved.
        this.targetText.setText(this.selectedValues[0]);
        int caseIndex = -1;
        // The tab is read from the label text that ManHourClickListener and LeaveClickListener
        // set, not from isOvertimeMode; if the label holds neither text, only the view text
        // changes.
        if (this.popup.leaveFormLabel.getText().equals("加班倍数")) {
            // The hash switch narrows the title and the equals check confirms it; for any other
            // title caseIndex stays -1 and no field is updated.
            switch (this.title.hashCode()) {
                case 659320080:
                    if (this.title.equals("加班倍数")) {
                        caseIndex = 0;
                    }
                    break;
                case 1123764436:
                    if (this.title.equals("选择班次")) {
                        caseIndex = 1;
                    }
                    break;
            }
            switch (caseIndex) {
                case 0:
                    this.popup.overtimeMultiplier = this.selectedValues[0];
                this.popup.overtimeRecord.multiple=this.selectedValues[0];
                    break;
                case 1:
                    this.popup.overtimeShift = this.selectedValues[0];
                this.popup.overtimeRecord.shift=this.selectedValues[0];
                    break;
            }
        } else if (this.popup.leaveFormLabel.getText().equals("请假类型")) {
            switch (this.title.hashCode()) {
                case 1088201120:
                    if (this.title.equals("请假类型")) {
                        caseIndex = 0;
                    }
                    break;
                case 1123764436:
                    if (this.title.equals("选择班次")) {
                        caseIndex = 1;
                    }
                    break;
            }

            switch (caseIndex) {
                case 0:
                    popup.leaveRecord.type=this.selectedValues[0];

                    this.popup.leaveType = this.selectedValues[0];
                    break;
                case 1:
                    this.popup.leaveShift = this.selectedValues[0];
                   this.popup.leaveRecord.shift = this.selectedValues[0];
                    break;
                default:
                    break;
            }
        }
    }
}
