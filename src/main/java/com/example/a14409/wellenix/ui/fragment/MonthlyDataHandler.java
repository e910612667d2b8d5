/*
 * Handles messages for MonthlyFragment, and every message gets the same refresh whatever its
 * content. It reloads the month, starts a three-second wave animation whose listeners read
 * fragment.total, saves eight salary input views, and then restores the basic salary field from
 * preferences.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.presenter.SalaryInputHelper;
import com.example.a14409.wellenix.utils.SpUtils;

/**
 * Reloads the month in Constents.shownMonth, animates the wave up to total divided by 100, then saves the
 * salary input fields.
 */
final class MonthlyDataHandler extends Handler {
    final MonthlyFragment fragment;

    MonthlyDataHandler(MonthlyFragment monthlyFragment) {
        this.fragment = monthlyFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // fragment.total is read right after this reload, so the animation target reflects the
        // value loadMonth leaves there.
        fragment.loadMonth(Constents.shownMonth,false);
        // The end value is total * 100 / 10000 truncated to an int, for example a total of 8500
        // gives 85. ofInt makes the update listener's Integer cast valid.
        final ValueAnimator animator = ValueAnimator.ofInt(0, (int) (fragment.total * 100.0 / 10000.0));
        animator.addUpdateListener(new MonthlyWaveUpdateListener(this));
        animator.addListener(new MonthlyWaveEndListener(this));
        // The fill always takes three seconds, whether the target is 5 or 95.
        animator.setDuration(3000);
        animator.start();
        // Each input view is saved under its own fixed key, and all eight are saved before the
        // basic salary field is overwritten below.
        SalaryInputHelper.saveViewValue("\u6240\u5f97\u7a0e\u6263\u6b3e", fragment.incomeTax);
        SalaryInputHelper.saveViewValue("\u516c\u79ef\u91d1", fragment.accumulation);
        SalaryInputHelper.saveViewValue("\u793e\u4fdd", fragment.society);
        SalaryInputHelper.saveViewValue("\u8bf7\u5047", fragment.leave);
        SalaryInputHelper.saveViewValue("\u5176\u4ed6\u6263\u6b3e", fragment.restsDeduct);
        SalaryInputHelper.saveViewValue("\u57fa\u672c\u5de5\u8d44", fragment.basicgz);
        SalaryInputHelper.saveViewValue("\u52a0\u73ed\u5de5\u8d44", fragment.workOvertime);
        SalaryInputHelper.saveViewValue("\u8865\u8d34\u9879\u76ee\u5408\u8ba1", fragment.subsidy);
        //将设置的底薪设定为默认值
        if (!TextUtils.isEmpty(SpUtils.getString(fragment.activity, "salary"))) {
            fragment.basicgz.setText(SpUtils.getString(fragment.activity, "salary"));
        }
    }
}
