/*
 * Screen for entering a base salary and an overtime value, both kept in shared preferences under
 * "salary" and "overtime". initViews shows the stored values in the two fields and leaves a field
 * as laid out when nothing is stored. initListeners builds one KeyboardHelper with two callbacks
 * and passes it to the click listeners of both fields, so the fields share one helper. The back
 * button and the analytics pause and resume calls are wired separately.
 */
package com.example.a14409.wellenix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.a14409.wellenix.utils.KeyboardHelper;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> SalaryActivity
 */
public class SalaryActivity extends BaseActivity {
    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.salary_text)
    TextView salaryText;
    @BindView(R.id.salary_edit)
    EditText salaryEdit;

    @BindView(R.id.overtime_text)
    TextView overtimeText;
    @BindView(R.id.overtime_edit)
    EditText overtimeEdit;


    @BindView(R.id.keyboard_view)
    MyKeyBoardView salaryKeyboardView;//基本工资键盘

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_salary;
    }

    @Override
    protected final void initViews() {
        headTitle.setText("工资设定");

        // An empty or missing stored value leaves the field untouched rather than setting empty
        // text.
        if(!TextUtils.isEmpty(SpUtils.getString(this,"salary"))){
            salaryEdit.setText(SpUtils.getString(this,"salary"));
        }
        if(!TextUtils.isEmpty(SpUtils.getString(this,"overtime"))){
            overtimeEdit.setText(SpUtils.getString(this,"overtime"));
        }
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {

        //键盘回调
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.confirmListener = new SalaryCancelListener(this);
        keyboardHelper.closeListener = new SalarySaveListener(this);

        overtimeEdit.setOnClickListener(new SalaryOvertimeClickListener(this, keyboardHelper));
        salaryEdit.setOnClickListener(new SalarySalaryClickListener(this, keyboardHelper));
    }

    @Override
    protected final void initPresenter() {
        //返回按钮
        finishHead.setOnClickListener(new SalaryFinishListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
