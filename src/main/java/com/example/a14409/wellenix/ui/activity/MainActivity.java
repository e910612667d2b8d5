/*
 * Main screen that sets up a ViewPager of fragment pages and a GradientTabStrip that follows it.
 * During setup it records a "checking" value in shared preferences when none is stored. It then
 * connects the pager, adapter and tab strip, and posts MainRefreshRunnable to run three seconds
 * later. loadNativeAd requests a native ad whose results go to MainAdListener. The page-change
 * callbacks and several init methods are empty, and onPause and onResume report to the analytics
 * agent.
 */
package com.example.a14409.wellenix.ui.activity;

import am.widget.gradienttabstrip.GradientTabStrip;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.xuanyin.ui.adapter.MainPagerAdapter;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;
import com.wellenix.sdk.Ad;
import com.wellenix.sdk.controller.NativeAd;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> MainActivity
 */
public class MainActivity extends BaseActivity implements am.widget.basetabstrip.b, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_vp)
    ViewPager tabVp;
    @BindView(R.id.gts_gts_tabs)
    GradientTabStrip gtsGtsTabs;


    private MainPagerAdapter mMainPagerAdapter;

    float touchStartX = 0;
    float touchStartY = 0;

    private String tag = "MainActivity";


    NativeAd nativeAd;
    PopupWindow popupWindow;

    @Override
    protected final Activity getActivity() {
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {


        try {
            // The value is written only when the key is empty or holds "0", so a stored nonzero
            // value survives later launches. The stored text is DateUtils.getCurrentDatePart(3)
            // joined with an empty string to make it a String.
            if (TextUtils.isEmpty(SpUtils.getString(this, "checking")) || SpUtils.getString(this, "checking").equals("0")) {
                SpUtils.putString(this, "checking", DateUtils.getCurrentDatePart(3) + "");
            }
            mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
            tabVp.setAdapter(mMainPagerAdapter);
            gtsGtsTabs.a(mMainPagerAdapter);
            tabVp.addOnPageChangeListener(this);
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them on every swipe.
            tabVp.setOffscreenPageLimit(3);

            gtsGtsTabs.a(tabVp);
            gtsGtsTabs.a(this);


            //延时三秒执行
            new Handler().postDelayed(new MainRefreshRunnable(this), 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected final void initPresenter() {

    }

    public final void loadNativeAd() {

        // The returned controller is kept in nativeAd, and load outcomes arrive through
        // MainAdListener.
        nativeAd = Ad.getAd().NativeAD(this, "YOUR_APP_ID", "YOUR_AD_SLOT_ID", "YOUR_APP_KEY", new MainAdListener(this));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void a(int position) {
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
