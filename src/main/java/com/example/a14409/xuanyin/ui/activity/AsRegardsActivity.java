/*
 * Shows a static about screen: the header title gets its heading text and the header's back image
 * gets a click listener built around this activity. Both view fields are filled by the generated
 * binding class, and the resume and pause hooks report the screen's session to Umeng analytics.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;

public class AsRegardsActivity extends BaseActivity {

    @BindView(R.id.head_title)
    TextView headTitle;

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_as_regards;
    }

    @Override
    protected final void initViews() {
        headTitle.setText("关于我们");
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initPresenter() {
        // finishHead has no initial value, so it must already be bound by the binding class when
        // this runs.
        finishHead.setOnClickListener(new AsRegardsFinishListener(this));
    }

    @BindView(R.id.finish_head)
    ImageView finishHead;

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking must be paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
