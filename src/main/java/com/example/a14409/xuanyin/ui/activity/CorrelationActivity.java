/*
 * Edits one profile text, either the name or the signature, chosen by the "type" extra.
 * getActivity reads "name" and "type" from the intent. initViews puts the current text in the edit
 * field and sets matching labels. Saving writes the edit to the "name" or "personalized"
 * preference and then closes the screen.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

public class CorrelationActivity extends BaseActivity {
    @BindView(R.id.correlation_finish)
    ImageView correlationFinish;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.correlation_edit)
    EditText correlationEdit;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.describe)
    TextView describe;

    @Override
    protected final Activity getActivity() {
        Intent intent = getIntent();
        // Both extras must be present: initViews calls name.length() and switches on type.
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_correlation;
    }

    @Override
    protected final void initViews() {
        correlationEdit.setText(name);
        // Places the cursor after the last character of the existing text.
        correlationEdit.setSelection(name.length());
        // Only "名称" and "签名" set labels; any other type leaves the layout's default text.
        switch (type) {
            case "名称":
                typeName.setText("更改名字");
                describe.setText(getResources().getString(R.string.name));
                break;
            case "签名":
                typeName.setText("更改签名");
                describe.setText(getResources().getString(R.string.personalized_signature));
                break;
        }
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }
    private String name;
    private String type;

    @OnClick({R.id.btn_save, R.id.correlation_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Same two types as in initViews; for any other type nothing is stored, but the
                // screen still closes.
                switch (type) {
                    case "名称":
                        SpUtils.putString(this, "name", correlationEdit.getText().toString());
                        break;
                    case "签名":
                        SpUtils.putString(this, "personalized", correlationEdit.getText().toString());
                        break;
                }
                finish();

                break;
            case R.id.correlation_finish:
                // Back closes the screen without saving the edit.
                finish();

                break;
        }
    }

    @Override
    protected final void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
