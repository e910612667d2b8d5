package com.example.a14409.wellenix.ui.view;

import android.view.View;

import com.example.a14409.wellenix.utils.RecordInserter;

/**
 * Saves the record of the current mode as the day's only row in its table, closes the popup and
 * then lets the caller refresh.
 */
final class SaveClickListener implements View.OnClickListener {
    final CommonPopupWindow popup;
    final String clickedDate;
    final View.OnClickListener itemsOnClick;

    SaveClickListener(CommonPopupWindow popup, String clickedDate, View.OnClickListener itemsOnClick) {
        this.popup = popup;
        this.clickedDate = clickedDate;
        this.itemsOnClick = itemsOnClick;
    }

    @Override
    public final void onClick(View view) {
        // The date column holds the clicked date text, so a second save of the day replaces the row.
        if (popup.isOvertimeMode) {
            popup.overtimeStore.delete("date", clickedDate);
            RecordInserter.insertOvertime(popup.overtimeStore, popup.overtimeRecord);
        } else {
            popup.leaveStore.delete("date", clickedDate);
            RecordInserter.insertLeave(popup.leaveStore, popup.leaveRecord);
        }
        popup.dismiss();
        itemsOnClick.onClick(view);
    }
}
