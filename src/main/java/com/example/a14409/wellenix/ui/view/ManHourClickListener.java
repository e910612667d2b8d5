/*
 * Switches the popup to the overtime tab and mirrors LeaveClickListener. It relabels the shared
 * form row as overtime multiple, sets isOvertimeMode and swaps the tab colors. It then restores
 * the wheels, time labels and spinners from the saved overtime record, or from the popup's
 * overtime defaults when none exists.
 */
package com.example.a14409.wellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.xuanyin.R;

final class ManHourClickListener implements View.OnClickListener {
    final CommonPopupWindow popup;
    final Context context;

    ManHourClickListener(CommonPopupWindow popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onClick(View view) {
        {
            // 切换到加班栏，标签和取值恢复为加班的初始状态
            this.popup.leaveFormLabel.setText("加班倍数");
            // This base multiple is shown first and then replaced below by the saved or default
            // multiple.
            this.popup.leaveFormSpinner.setText("工作日1.0倍");
            
            Log.e("TAG", "onClick: "+Integer.parseInt(popup.defaultOvertimeMinute)+"aaa"+Constents.ITEM_HEIGHT);

            this.popup.isOvertimeMode = true;
            // 选中的栏高亮，另一栏置灰
            this.popup.leaveText.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
            this.popup.manHourText.setTextColor(context.getResources().getColor(R.color.wheel_check));

            // With a saved record, the working record already is that same object, so only the
            // views need refreshing.
            if (popup.savedOvertimeRecord != null) {
                this.popup.choiceHourText.setText(this.popup.savedOvertimeRecord.hours + "小时");
                this.popup.choiceMinuteText.setText(this.popup.savedOvertimeRecord.minutes + "分钟");
                this.popup.leaveFormSpinner.setText(this.popup.savedOvertimeRecord.multiple);
                this.popup.choiceClassesSpinner.setText(this.popup.savedOvertimeRecord.shift);
                this.popup.hourWheel.setSelectedIndex(this.popup.savedOvertimeRecord.hours);
                this.popup.hourWheel.scrollTo(0, this.popup.savedOvertimeRecord.hours * Constents.ITEM_HEIGHT);
                this.popup.minuteWheel.scrollTo(0, this.popup.savedOvertimeRecord.minutes * Constents.ITEM_HEIGHT);
                this.popup.minuteWheel.setSelectedIndex(this.popup.savedOvertimeRecord.minutes);
                this.popup.minuteWheel.setSelection(this.popup.savedOvertimeRecord.minutes);
                this.popup.hourWheel.setSelection(this.popup.savedOvertimeRecord.hours);


            } else {
                // As on the leave tab, the part before any dot becomes both the wheel index and
                // the displayed number.
                this.popup.hourWheel.setSelectedIndex(Integer.parseInt(popup.defaultOvertimeHour.split("\\.")[0]));
                this.popup.hourWheel.scrollTo(0, Integer.parseInt(popup.defaultOvertimeHour.split("\\.")[0]) * Constents.ITEM_HEIGHT);

                this.popup.minuteWheel.scrollTo(0, Integer.parseInt(popup.defaultOvertimeMinute.split("\\.")[0]) * Constents.ITEM_HEIGHT);
                this.popup.minuteWheel.setSelectedIndex(Integer.parseInt(popup.defaultOvertimeMinute.split("\\.")[0]));
                this.popup.minuteWheel.setSelection(Integer.parseInt(popup.defaultOvertimeMinute.split("\\.")[0]));
                this.popup.hourWheel.setSelection(Integer.parseInt(popup.defaultOvertimeHour.split("\\.")[0]));

                this.popup.choiceHourText.setText(Integer.parseInt(popup.defaultOvertimeHour.split("\\.")[0]) + "小时");
                this.popup.choiceMinuteText.setText(Integer.parseInt(popup.defaultOvertimeMinute.split("\\.")[0]) + "分钟");

                this.popup.leaveFormSpinner.setText(popup.overtimeMultiplier);//默认加班
                this.popup.choiceClassesSpinner.setText(popup.overtimeShift);
                // Without a saved record, the working record takes the values now shown in the
                // spinners, so the record and the view agree after a tab switch.
                this.popup.overtimeRecord.multiple = this.popup.leaveFormSpinner.getText().toString();
                this.popup.overtimeRecord.shift = this.popup.choiceClassesSpinner.getText().toString();

            }
        }
    }
}
