/*
 * Runs a launch screen that counts down from five seconds while a native ad loads, then opens
 * MainActivity and closes itself. initViews adds bottom padding when an on-screen navigation bar
 * is found. initData sets the version text and the starting count, and initListeners requests the
 * ad through StartAdListener and starts the countdown chain that feeds StartCountdownObserver.
 * initListeners reads countdown, so it relies on initData having stored 5 first. Three paths end
 * in toMain: the count reaching zero, a tap on the skip button, or a tap on the ad image.
 */
package com.example.a14409.wellenix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.ui.view.ShapeTextView;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;
import com.wellenix.sdk.Ad;
import com.wellenix.sdk.controller.NativeAd;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StartActivity extends BaseActivity {

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition. Every exit path (countdown,
        // skip, ad tap) goes through finish, so each leaves without an animation.
        overridePendingTransition(0, 0);

    }

    // 跳转到首页并关闭启动页
    void toMain() {
        navigateTo(MainActivity.class);
        finish();
    }


    private TextView versionText;

    ImageView adImage;
    RelativeLayout adContainer;
    ShapeTextView skipButton;

    /**
     * Seconds left. It starts at 5 from initData, and StartCountdownObserver overwrites it with
     * each value the chain emits.
     */
    int countdown;
    NativeAd nativeAd;
    /**
     * downX and downY hold the raw screen position of the last ACTION_DOWN on adImage, written and
     * read by StartAdTouchListener.
     */
    float downX;
    float downY;
    /**
     * Kept so onDestroy can unsubscribe the countdown chain.
     */
    private Subscription countdownSubscription;
    boolean skippable = true;

    @Override
    protected final void initViews() {

        adImage = findViewById(R.id.iv_image);
        versionText = findViewById(R.id.tv_version_name);
        skipButton = findViewById(R.id.tv_skip);
        adContainer = findViewById(R.id.container);
        // Below KitKat no navigation-bar check runs, and the root keeps its layout padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean showNav = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                display.getRealMetrics(realDisplayMetrics);
                int realHeight = realDisplayMetrics.heightPixels;
                int realWidth = realDisplayMetrics.widthPixels;

                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                int displayHeight = displayMetrics.heightPixels;
                int displayWidth = displayMetrics.widthPixels;

                // Real metrics include the navigation bar area, while getMetrics excludes it. For
                // example, a real height of 1920 against a display height of 1794 leaves 126, so
                // showNav becomes true.
                showNav = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                showNav = !hasMenuKey && !hasBackKey;
            }
            if (showNav) {
                View root = findViewById(R.id.content_view);
                int result = 0;
                // The system dimension is looked up by name. A resourceId of 0 means none was
                // found, and the padding stays 0.
                int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = getResources().getDimensionPixelSize(resourceId);
                }
                // Bottom padding equal to the bar height keeps the content from sitting under the
                // navigation bar.
                root.setPadding(0, 0, 0, result);
            }
        }
    }

    @Override
    protected final void initData() {
        versionText.setText("1.0.2");
        countdown = 5;
    }

    @Override
    protected final void initListeners() {

        // StartAdListener fills adImage when the ad is ready. nativeAd is kept in a field because
        // both ad listeners call it later.
        nativeAd = Ad.getAd().NativeAD(this, "APP_ID_PLACEHOLDER", "AD_SLOT_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER", new StartAdListener(this));


        // StartCountdownMapper turns elapsed ticks 0 through 5 into 5 down to 0. countdown + 1 is
        // six, the number of those values. StartCountdownObserver shows each one and calls toMain
        // at zero.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .map(new StartCountdownMapper(this, countdown))
                .take(countdown + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartCountdownObserver(this));
    }

    @Override
    protected final void initPresenter() {

        skipButton.setOnClickListener(new StartSkipClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops further values from reaching StartCountdownObserver, which would
        // otherwise call setText or toMain on an activity that is already destroyed.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired across onPause and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


}
