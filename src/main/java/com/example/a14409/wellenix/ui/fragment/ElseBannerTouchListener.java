/*
 * Forwards touches on ElseFragment's banner container to the fragment's native ad object. On press
 * it passes the event on and stores the raw screen position in fragment.touchX and touchY. On
 * release it reports a click only when the finger moved less than 20 pixels on each axis from that
 * stored point.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ElseBannerTouchListener implements View.OnTouchListener {
    final ElseFragment fragment;

    ElseBannerTouchListener(ElseFragment elseFragment) {
        this.fragment = elseFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 获取事件类型
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.nativeAd.ACTIONDOWN(event);
                //将当前按下的坐标保存起来
                fragment.touchX = event.getRawX();
                fragment.touchY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //判断偏移
                float moveX=fragment. touchX - event.getRawX();
                float moveY = fragment.touchY - event.getRawY();
                // Example: down at (100, 200) and up at (115, 190) give offsets -15 and 10, so the
                // click is reported; up at (130, 200) gives -30 and reports nothing.
                if (Math.abs(moveX) < 20 && Math.abs(moveY) < 20) {
                            fragment.nativeAd.OnClick(fragment.bannerContainer);
                            fragment.nativeAd.ActionUp(event);
                }
                // Other actions such as move or cancel fall through here, yet the event is still
                // consumed.
                break;
        }
        // 返回值,如果是true,view自己消费touch，不会调用onClick了
        return true;
    }
}
