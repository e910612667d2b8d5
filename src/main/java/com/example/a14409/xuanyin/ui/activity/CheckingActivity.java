/*
 * Lets the user pick the attendance-cycle start day on a wheel and stores it. The wheel is filled
 * from the shared Constents.checkingDays array. Confirming saves the part of checkingIn's current
 * text before "号" under the "checking" preference, which CalendarActivity reads for its pay-period
 * label. Cancel and the back image close the screen without saving.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.view.WheelView;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

/**
 * 考勤周期设置界面
 */
public class CheckingActivity extends BaseActivity {
    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.checking_in)
    TextView checkingIn;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.checking_wheel_view)
    WheelView checkingWheelView;

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_checking;
    }

    @Override
    protected final void initViews() {
        headTitle.setText("考勤周期");
        checkingWheelView.initWheel();
        checkingWheelView.setItems(Arrays.asList(Constents.checkingDays));
        checkingWheelView.setOnSelectedListener(new CheckingTextUpdater(this));

    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * These are exactly the three ids whose click listeners the generated binding installs.
     */
    @OnClick ({R.id.finish_head, R.id.cancel, R.id.determine})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.finish_head:
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.determine:

                // Stores only what comes before the first "号", so "15号" saves "15". Text without
                // "号" is saved whole, and an empty label saves an empty string.
                SpUtils.putString(this,"checking",checkingIn.getText().toString().split("号")[0]);

                finish();
                break;
        }
    }
}
