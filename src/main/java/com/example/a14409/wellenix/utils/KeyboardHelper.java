/*
 * Shows the app's in-layout number keyboard in place of the system soft keyboard for an EditText.
 * The constructor loads the keyboard layout and finds the keyboard view in the activity, so the
 * activity's content must already hold that view. attach points the shared key listener at the
 * EditText, suppresses the soft keyboard and makes the custom view visible; hide makes it gone
 * again.
 */
package com.example.a14409.wellenix.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.xuanyin.R;

import java.lang.reflect.Method;

public final class KeyboardHelper {
    private Keyboard keyboard;
    private MyKeyBoardView keyboardView;
    private Activity activity;
    private boolean initialized;
    EditText editText;

    /**
     * There is one listener for the helper's lifetime; it reads editText at each key press, so
     * attach only has to replace that field.
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardActionListener(this);

    public OnConfirmListener confirmListener;
    public OnCloseListener closeListener = null;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        this.initialized = true;
        this.keyboard = new Keyboard(this.activity, R.xml.keyboardnumber);
        this.keyboardView = this.activity.findViewById(R.id.keyboard_view);
    }

    public final void hide() {
        if (this.keyboardView.getVisibility() == View.VISIBLE) {
            this.keyboardView.setVisibility(View.GONE);
        }

    }

    public final void attach(EditText editText) {
        this.editText = editText;

        disableShowSoftInput( editText );
        // The keyboard and view are loaded again only if they are null when attach runs.
        if (this.keyboard == null) {
            this.keyboard = new Keyboard(this.activity, R.xml.keyboardnumber);
        }

        if (this.keyboardView == null) {
            this.keyboardView = this.activity.findViewById(R.id.keyboard_view);
        }

        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setVisibility(View.VISIBLE);
        this.keyboardView.setOnKeyboardActionListener(this.keyListener);
    }

    private void disableShowSoftInput(EditText editText) {
        // On API 10 and below, an input type of TYPE_NULL keeps the soft keyboard from showing on
        // focus.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                // Later versions call setShowSoftInputOnFocus(false) by reflection; if the call
                // throws, the stack trace is printed and the method goes on.
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A soft keyboard that is already open for this window is hidden as well.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
