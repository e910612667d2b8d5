/*
 * Only the (Context, AttributeSet) constructor that layout inflation calls exists, so it cannot be
 * built from a Context alone.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * 布局中的数字键盘，由 KeyboardHelper 设置键盘和按键监听
 */
public class MyKeyBoardView extends KeyboardView {

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
