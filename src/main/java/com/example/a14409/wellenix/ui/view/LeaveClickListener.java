/*
 * Switches the popup to the leave tab. It relabels the shared form row as leave type, clears
 * isOvertimeMode and swaps the tab colors. It then fills the wheels, time labels and spinners from
 * the saved leave record, or from the popup's leave defaults when none exists.
 */
package com.example.a14409.wellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.xuanyin.R;

final class LeaveClickListener implements View.OnClickListener {
    final CommonPopupWindow popup;
    final Context context;

    @Override
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public final void onClick(View view) {
        // ChoiceDialogClickListener checks this exact label text to route later dialog choices
        // into the leave record.
        this.popup.leaveFormLabel.setText("请假类型");
        this.popup.leaveFormSpinner.setText("事假");
        this.popup.isOvertimeMode = false;
        this.popup.leaveText.setTextColor(context.getResources().getColor(R.color.wheel_check));
        this.popup.manHourText.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));

        if (popup.savedLeaveRecord != null) {
            // The scroll offset is the index times Constents.ITEM_HEIGHT, so the wheel lands on
            // the stored hour and minute.
            this.popup.hourWheel.setSelectedIndex(this.popup.savedLeaveRecord.hours);
            this.popup.hourWheel.scrollTo(0, this.popup.savedLeaveRecord.hours * Constents.ITEM_HEIGHT);

            this.popup.minuteWheel.scrollTo(0, this.popup.savedLeaveRecord.minutes * Constents.ITEM_HEIGHT);
            this.popup.minuteWheel.setSelectedIndex(this.popup.savedLeaveRecord.minutes);
            this.popup.minuteWheel.setSelection(this.popup.savedLeaveRecord.minutes);
            this.popup.hourWheel.setSelection(this.popup.savedLeaveRecord.hours);

            this.popup.choiceHourText.setText(this.popup.savedLeaveRecord.hours + "小时");
            this.popup.choiceMinuteText.setText(this.popup.savedLeaveRecord.minutes + "分钟");
            this.popup.leaveFormSpinner.setText(this.popup.savedLeaveRecord.type);
            this.popup.choiceClassesSpinner.setText(this.popup.savedLeaveRecord.shift);
        }
        else {
            // Only the text before a dot is parsed, so a default of 2.5 would select index 2; a
            // non-numeric default throws NumberFormatException.
            this.popup.hourWheel.setSelectedIndex(Integer.parseInt(popup.defaultLeaveHour.split("\\.")[0]));
            this.popup.hourWheel.scrollTo(0, Integer.parseInt(popup.defaultLeaveHour.split("\\.")[0]) * Constents.ITEM_HEIGHT);

            this.popup.minuteWheel.scrollTo(0, Integer.parseInt(popup.defaultLeaveMinute.split("\\.")[0]) * Constents.ITEM_HEIGHT);
            this.popup.minuteWheel.setSelectedIndex(Integer.parseInt(popup.defaultLeaveMinute.split("\\.")[0]));
            this.popup.minuteWheel.setSelection(Integer.parseInt(popup.defaultLeaveMinute.split("\\.")[0]));
            this.popup.hourWheel.setSelection(Integer.parseInt(popup.defaultLeaveHour.split("\\.")[0]));

            this.popup.choiceHourText.setText(Integer.parseInt(popup.defaultLeaveHour.split("\\.")[0]) + "小时");
            this.popup.choiceMinuteText.setText(Integer.parseInt(popup.defaultLeaveMinute.split("\\.")[0]) + "分钟");
            this.popup.leaveFormSpinner.setText(popup.leaveType);
            this.popup.choiceClassesSpinner.setText(popup.leaveShift);
            // Only the type is copied into leaveRecord here; its shift keeps the value set at
            // construction or by the last shift choice.
            this.popup.leaveRecord.type=this.popup.leaveType;

        }
    }

    LeaveClickListener(CommonPopupWindow popup, Context context) {
        this.popup = popup;
        this.context = context;
    }
}
