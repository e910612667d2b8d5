/*
 * Screen for editing one monthly amount whose title and starting value arrive as intent extras.
 * getLayoutId reads those extras, and initViews fills the field with minus signs stripped and
 * shows the settings row for three known titles. initData sets the headings and a decimal input
 * type plus a text watcher. A KeyboardHelper built in initListeners is handed to the field's click
 * listener, while the back button and the settings-mode text get their own listeners.
 * showSettingPopup builds a bottom popup on first use and reuses it after that, storing the popup,
 * its view, its two option texts and the slide animation on the activity.
 */
package com.example.a14409.wellenix.ui.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.a14409.wellenix.utils.KeyboardHelper;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> EditActivity
 */
public class EditActivity extends BaseActivity{
    @BindView(R.id.keyboard_view)
    MyKeyBoardView keyboardView;
    @BindView(R.id.edit_)
    EditText edit;
    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.edit_text)
    TextView editText;
    @BindView(R.id.setting_mode)
    TextView settingMode;
    @BindView(R.id.edit_setting_mode)
    TextView editSettingMode;
    @BindView(R.id.setting)
    RelativeLayout setting;
    @BindView(R.id.percentage)
    TextView percentage;



    /**
     * Read from the intent in getLayoutId; it picks the settings row in initViews and prefixes
     * both headings in initData.
     */
    String title;
    /**
     * Starting amount from the intent; it must be non-null, since initViews strips minus signs
     * from it.
     */
    private String money;
    /**
     * These popup fields stay null until the first showSettingPopup call creates them all
     * together; later calls reuse them.
     */
    PopupWindow popupWindow;
    View popupView;
    TextView moneyText;
    TextView percentageText;
    TranslateAnimation popupAnimation;
    /**
     * Accepts one or more digits, an optional dot, then at most two digits. For example "12.5" and
     * "12." pass, while "12.345" and ".5" fail. An empty string fails because at least one digit
     * is required, and a null amount throws.
     */
    public static boolean isValidAmount(String amount) {
        // 正则表达式：整数部分，可选小数点，最多两位小数
        String pattern = "^\\d+\\.?\\d{0,2}$";
        return amount.matches(pattern);
    }

    // 从底部弹出设定方式选择窗口
    static void showSettingPopup(EditActivity activity) {
        // Everything is built only on the first call, so the listeners and the animation are
        // attached once.
        if (activity.popupWindow == null) {
            activity.popupView = View.inflate(activity, R.layout.edit_pop, null);
            activity.popupWindow = new PopupWindow(activity.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.setOnDismissListener(new EditPopupDismissListener(activity));
            // With a background set and the popup focusable and outside-touchable, a touch outside
            // the popup dismisses it, which triggers EditPopupDismissListener.
            activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            activity.popupWindow.setFocusable(true);
            activity.popupWindow.setOutsideTouchable(true);
            // Slides the content up from one parent height below its place to its place, with no
            // horizontal movement, over 200 ms with an accelerating curve.
            activity.popupAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F,
                    Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
            activity.popupAnimation.setInterpolator(new AccelerateInterpolator());
            activity.popupAnimation.setDuration(200L);
            activity.moneyText = activity.popupView.findViewById(R.id.tvMoney);
            activity.percentageText = activity.popupView.findViewById(R.id.tvPercentage);
            activity.moneyText.setOnClickListener(new EditMoneyModeClickListener(activity));
            activity.percentageText.setOnClickListener(new EditPercentModeClickListener(activity));
        }
        // A popup already on screen is dismissed first so that it is reopened and the slide
        // animation plays again.
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
        // Placed at the bottom of the settings row's window and centred horizontally, with no
        // offset.
        activity.popupWindow.showAtLocation((View) activity.findViewById(R.id.setting), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        activity.popupView.startAnimation(activity.popupAnimation);
    }

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected final int getLayoutId() {
        // The extras are read here as a side effect, so initViews and initData, which use title
        // and money, must run after this method.
        money = getIntent().getStringExtra("money");
        title = getIntent().getStringExtra("title");
        return R.layout.activity_edit;
    }

    @Override
    protected final void initViews() {
        // Only the three listed titles set the settings texts and show the row; any other title
        // leaves the row as the layout defines it.
        switch (title) {
            case "公积金":
                settingMode.setText(getResources().getText(R.string.setting_mode));
                editSettingMode.setText(getResources().getText(R.string.setting_mode1));
                setting.setVisibility(View.VISIBLE);
                break;
            case "社保":
                settingMode.setText(getResources().getText(R.string.social_security));
                editSettingMode.setText(getResources().getText(R.string.setting_mode1));
                setting.setVisibility(View.VISIBLE);
                break;
            case "所得税扣款":
                settingMode.setText(getResources().getText(R.string.income_tax_mode));
                editSettingMode.setText(getResources().getText(R.string.setting_mode1));
                setting.setVisibility(View.VISIBLE);
                break;

        }
        //保持金额一致性
        edit.setText(money.replaceAll("-",""));
    }

    @Override
    protected final void initData() {
        headTitle.setText(title+"编辑");
        editText.setText(title+"编辑"+"（元/月）");
        // Only the amount field is used on this screen, so the percentage input stays hidden.
        percentage.setVisibility(View.GONE);//隐藏比例输入框
        // The number class with the decimal flag lets the field take digits and a decimal point.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.addTextChangedListener(new EditTextWatcher(this));

    }

    @Override
    protected final void initListeners() {
        //键盘回调
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.confirmListener = new EditCancelCallback(this);
        keyboardHelper.closeListener = new EditSaveCallback(this);

        edit.setOnClickListener(new EditActionClickListener(this, keyboardHelper));
    }

    @Override
    protected final void initPresenter() {
        //返回按钮
        finishHead.setOnClickListener(new EditSaveClickListener(this));
        editSettingMode.setOnClickListener(new EditSettingModeClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause and resume calls sit in the matching lifecycle methods so each
        // resume is paired with a pause.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
