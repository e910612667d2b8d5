/*
 * A text view whose background is built by ShapeDrawableHelper from its XML shape attributes when
 * it is created with an attribute set.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * this widget is a textView supported to defined shape for this text view's background
 */

public class ShapeTextView extends android.support.v7.widget.AppCompatTextView {


    /**
     * A view created from code without attributes keeps its default background.
     */
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShapeAttributes(attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShapeAttributes(attrs);
    }

    /**
     * The helper reads the attributes through this view's context and then sets the background on
     * this view.
     */
    private void applyShapeAttributes(AttributeSet attrs) {
        ShapeDrawableHelper.applyShapeAttributes(attrs, this);
    }

}
