/*
 * A callback the number keyboard calls after hiding itself on a key press.
 */
package com.example.a14409.wellenix.utils;

public interface OnConfirmListener {

    public void onConfirm();
}
