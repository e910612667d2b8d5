/*
 * Saves each item the dialog wheel stops on into the shared one-element array that
 * ChoiceDialogClickListener reads on OK, and logs it.
 */
package com.example.a14409.wellenix.ui.view;

import android.util.Log;

final class ItemSelectListener extends TextCallback {
    final CommonPopupWindow popup;
    final String[] selectedValues;

    ItemSelectListener(CommonPopupWindow popup, String[] selectedValues) {
        this.popup = popup;
        this.selectedValues = selectedValues;
    }

    @Override
    public final void onSelected(String item) {
        this.selectedValues[0] = item;
        Log.e("item", "onSelected: " + item);
    }
}
