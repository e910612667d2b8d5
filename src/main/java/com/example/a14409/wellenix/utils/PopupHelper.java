/*
 * Shows the common popup at the bottom centre of the window for the given date and dims the
 * activity window while it is open. The dismiss listener restores the window when the popup
 * closes.
 */
package com.example.a14409.wellenix.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;
import com.example.a14409.wellenix.ui.view.CommonPopupWindow;

//弹出popupwindow，显示期间背景变暗
public class PopupHelper {
    private static PopupHelper instance;

    public static PopupHelper getInstance(){
        if (instance == null){
            synchronized(PopupHelper.class){
                if (instance == null){
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    public final void showPopup(Activity activity, LinearLayout view, String clickedDate, TriggerCallback listener) {
        // Clicks inside the popup go straight to the caller's callback.
        CommonPopupWindow popupWindow = new CommonPopupWindow(activity, clickedDate, new PopupClickListener(this, listener));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The attributes sit in a one-element array shared with the dismiss listener, which writes
        // the restored attributes back into it.
        WindowManager.LayoutParams[] paramsHolder = new WindowManager.LayoutParams[]{activity.getWindow().getAttributes()};
        paramsHolder[0].alpha = 0.7F;
        activity.getWindow().setAttributes(paramsHolder[0]);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, paramsHolder, activity));

    }
}
