/*
 * Both defaults are empty, so WheelView can always call both methods.
 */
package com.example.a14409.wellenix.ui.view;

/**
 * 转轮选中某项时的回调：WheelView 把选中项的文字交给这两个方法，子类按需覆盖其中一个
 */
public abstract class TextCallback {

    public void onSelected(String item) {
    }

    public void setCheckingText(String text) {
    }
}
