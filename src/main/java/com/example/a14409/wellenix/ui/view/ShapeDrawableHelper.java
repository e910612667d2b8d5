/*
 * Turns ShapeTextView XML attributes into a view background. applyShapeAttributes reads the
 * corner, stroke, dash and color attributes and builds each state's GradientDrawable through
 * createShapeDrawable. If a pressed or selected color is given, it combines these in a
 * StateListDrawable; otherwise the plain shape becomes the background. Every shape shares the same
 * geometry and differs only in its stroke and fill colors.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.xuanyin.R;

/**
 * this helper can apply defined shape for its target view
 */
public final class ShapeDrawableHelper {

    /**
     * Builds one shape from a fill color, a stroke with optional dashes, and either one radius for
     * all corners or four separate corner radii.
     */
    private static Drawable createShapeDrawable(float shaderRadius,
                                                int shaderBorderColor, int shaderFillColor, int shaderBorderWidth, float shaderDashWidth, 
                                                float shaderDashGap, float shaderTopLeftRadius, float shaderTopRightRadius,
                                                float shaderBottomLeftRadius, float shaderBottomRightRadius)
    {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(shaderFillColor);
        gradientDrawable.setStroke(
                shaderBorderWidth, 
                shaderBorderColor,
                shaderDashWidth, 
                shaderDashGap 
        );
        // setCornerRadii takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice and bottom-right comes before
        // bottom-left.
        float[] leftTopRightTopRightBottomBottomLeftBottom = {
              shaderTopLeftRadius, shaderTopLeftRadius,//leftTop
                shaderTopRightRadius, shaderTopRightRadius,
                shaderBottomRightRadius, shaderBottomRightRadius,
                shaderBottomLeftRadius, shaderBottomLeftRadius

        };
        // A non-zero overall radius wins: radius 8 with a top-left of 4 rounds every corner by 8,
        // and the per-corner values apply only when the overall radius is 0.
        if (shaderRadius == 0f) {
            gradientDrawable.setCornerRadii(leftTopRightTopRightBottomBottomLeftBottom);
        } else {
            gradientDrawable.setCornerRadius(shaderRadius);
        }

        return gradientDrawable;
    }


    public static void applyShapeAttributes(AttributeSet attrs, View view) {
        {
            TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
            // Each dimension is returned in pixels and is 0 when the attribute is absent.
            float mShapeRadius = ta.getDimension(R.styleable.ShapeTextView_shapeCornerRadius, 0);
            // The stroke width is truncated to int, so 1.5px becomes 1.
            int mShapeBorderWidth = (int) ta.getDimension(R.styleable.ShapeTextView_shapeStrokeWidth, 0f);
            float mShapeDashWidth = ta.getDimension(R.styleable.ShapeTextView_shapeDashWidth, 0f);
            float mShapeDashGap = ta.getDimension(R.styleable.ShapeTextView_shapeDashGap, 0f);
            float mShapeTopLeftRadius = ta.getDimension(R.styleable.ShapeTextView_shapeTopLeftRadius, 0);
            float mShapeTopRightRadius = ta.getDimension(R.styleable.ShapeTextView_shapeTopRightRadius, 0);
            float mShapeBottomLeftRadius = ta.getDimension(R.styleable.ShapeTextView_shapeBottomLeftRadius, 0);
            float mShapeBottomRightRadius = ta.getDimension(R.styleable.ShapeTextView_shapeBottomRightRadius, 0);

            // A color of 0 counts as unset, so a fully transparent pressed or selected color adds
            // no state.
            int mShapePressedColor = ta.getColor(R.styleable.ShapeTextView_shapeFillPressedColor, 0);
            int mShapePressedBorderColor = ta.getColor(R.styleable.ShapeTextView_shapeStrokePressedColor, 0);

            StateListDrawable mStateListDrawable = null;
            if (mShapePressedBorderColor != 0 || mShapePressedColor != 0) {
                Drawable pressDrawable = ShapeDrawableHelper.createShapeDrawable(
                        mShapeRadius, 
                        mShapePressedBorderColor, 
                        mShapePressedColor,
                        mShapeBorderWidth,
                        mShapeDashWidth,
                        mShapeDashGap,
                        mShapeTopLeftRadius,
                        mShapeTopRightRadius,
                        mShapeBottomLeftRadius,
                        mShapeBottomRightRadius
                );
                mStateListDrawable = new StateListDrawable();
                // This entry matches only while the view is pressed and its window has focus.
                mStateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused},
                        pressDrawable);
            }
            // This runs under the same condition as the block above and replaces the list with a
            // new one that holds a single pressed entry.
            if (mShapePressedBorderColor != 0 || mShapePressedColor != 0) {
                Drawable bgDrawable = ShapeDrawableHelper.createShapeDrawable(
                        mShapeRadius,
                        mShapePressedBorderColor, 
                        mShapePressedColor,
                        mShapeBorderWidth,
                        mShapeDashWidth,
                        mShapeDashGap,
                        mShapeTopLeftRadius,
                        mShapeTopRightRadius,
                        mShapeBottomLeftRadius,
                        mShapeBottomRightRadius
                );
                mStateListDrawable = new StateListDrawable();
                mStateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused},
                        bgDrawable);
            }

            int mShapeSelectedBorderColor = ta.getColor(R.styleable.ShapeTextView_shapeStrokeSelectedColor, 0);
            int mShapeSelectedFillColor = ta.getColor(R.styleable.ShapeTextView_shapeFillSelectedColor, 0);
            // Selected is added after pressed, and a StateListDrawable uses the first entry whose
            // states match, so a view that is both pressed and selected shows the pressed shape.
            if (mShapeSelectedBorderColor != 0 || mShapeSelectedFillColor != 0) {
                Drawable selectedDrawable = ShapeDrawableHelper.createShapeDrawable(
                        mShapeRadius,
                        mShapeSelectedBorderColor, 
                        mShapeSelectedFillColor,
                        mShapeBorderWidth,
                        mShapeDashWidth,
                        mShapeDashGap,
                        mShapeTopLeftRadius,
                        mShapeTopRightRadius,
                        mShapeBottomLeftRadius,
                        mShapeBottomRightRadius
                );
                // The list is still null here when no pressed color was set, so a selected color
                // on its own also creates one.
                if (mStateListDrawable == null) {
                    mStateListDrawable = new StateListDrawable();
                }
                mStateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }

            int mShapeUnSelectedBorderColor = ta.getColor(R.styleable.ShapeTextView_shapeStrokeColor, 0);
            int mShapeUnSelectedFillColor = ta.getColor(R.styleable.ShapeTextView_shapeFillColor, 0);
            Drawable normalDrawable = ShapeDrawableHelper.createShapeDrawable(
                    mShapeRadius,
                    mShapeUnSelectedBorderColor, 
                    mShapeUnSelectedFillColor,
                    mShapeBorderWidth,
                    mShapeDashWidth,
                    mShapeDashGap,
                    mShapeTopLeftRadius,
                    mShapeTopRightRadius,
                    mShapeBottomLeftRadius,
                    mShapeBottomRightRadius);
            if (mStateListDrawable != null) {
                // An empty state set matches every state, so it must be added last to act as the
                // fallback.
                mStateListDrawable.addState(new int[]{}, normalDrawable);
                view.setBackgroundDrawable(mStateListDrawable);
            } else {
                view.setBackgroundDrawable(normalDrawable);
            }

            // The TypedArray is recycled only after all attributes have been read.
            ta.recycle();
        }
    }


}
