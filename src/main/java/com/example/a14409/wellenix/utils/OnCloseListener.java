/*
 * A callback the number keyboard calls after it hides on a key press.
 */
package com.example.a14409.wellenix.utils;

public interface OnCloseListener {

    public void onClose();
}
