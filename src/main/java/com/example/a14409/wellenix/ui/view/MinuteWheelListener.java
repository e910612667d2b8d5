package com.example.a14409.wellenix.ui.view;

/**
 * Shows the minutes chosen on the wheel and stores them in the record of the current mode.
 */
final class MinuteWheelListener extends TextCallback {
    final CommonPopupWindow popup;

    MinuteWheelListener(CommonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onSelected(String item) {
        int minutes = Integer.parseInt(item);
        popup.choiceMinuteText.setText(minutes + "分钟");
        if (popup.isOvertimeMode) {
            popup.overtimeRecord.minutes = minutes;
        } else {
            popup.leaveRecord.minutes = minutes;
        }
    }
}
