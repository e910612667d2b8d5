/*
 * Receives each check's visible and invisible tracked views; both lists are emptied after the call
 * returns.
 */
package com.youdao.sdk.other;

import android.view.View;

import java.util.List;

public interface VisibilityListener {
    void onVisibilityChanged(List<View> visibleViews,
                             List<View> invisibleViews);
}
