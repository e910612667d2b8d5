/*
 * Turns key codes from the number keyboard into edits of the helper's current EditText. Delete
 * removes the character before the cursor, cancel and done hide the keyboard and notify one of the
 * helper's listeners when it is set, and any other code is inserted as one character at the
 * cursor.
 */
package com.example.a14409.wellenix.utils;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;

final class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    final KeyboardHelper helper;

    KeyboardActionListener(KeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        // The text and cursor are read from the helper on every key, so attaching another EditText
        // redirects the keys that follow.
        Editable text = helper.editText.getText();
        int cursor = helper.editText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (text != null && text.length() > 0 && cursor > 0) {
                text.delete(cursor - 1, cursor);
                return;
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            helper.hide();
            if (helper.confirmListener != null) {
                helper.confirmListener.onConfirm();
                return;
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            helper.hide();
            if (helper.closeListener != null) {
                helper.closeListener.onClose();
                return;
            }
        } else {
            // The key code is the character itself, so code 49 inserts "1".
            text.insert(cursor, Character.toString((char)primaryCode));
        }

    }

    /**
     * Presses, releases, raw text and swipes need no handling.
     */
    @Override
    public final void onPress(int primaryCode) {
    }

    @Override
    public final void onRelease(int primaryCode) {
    }

    @Override
    public final void onText(CharSequence text) {
    }

    @Override
    public final void swipeDown() {
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }
}
