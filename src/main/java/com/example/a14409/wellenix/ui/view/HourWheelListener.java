package com.example.a14409.wellenix.ui.view;

/**
 * Shows the hours chosen on the wheel and stores them in the record of the current mode.
 */
final class HourWheelListener extends TextCallback {
    final CommonPopupWindow popup;

    HourWheelListener(CommonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onSelected(String item) {
        // HOURS holds the numbers themselves, so the item text is the value.
        int hours = Integer.parseInt(item);
        popup.choiceHourText.setText(hours + "小时");
        if (popup.isOvertimeMode) {
            popup.overtimeRecord.hours = hours;
        } else {
            popup.leaveRecord.hours = hours;
        }
    }
}
