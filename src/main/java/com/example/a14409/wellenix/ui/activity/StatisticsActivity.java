/*
 * Shows statistics for one month in three tab fragments, with arrows that move to other months.
 * The "time" extra is parsed into a header of the form year年month月, using the current year and the
 * first two characters of time's first dash-separated segment. The header and the remainder of
 * that segment from index 3 are handed to the fragments in a Bundle. They are also published
 * through Constents.shownMonth and periodStartDay, which the prev and next listeners keep current, and as the screen's
 * current month in Constents.currentMonth.
 * StatisticsTabListener records the active tab in Constents.statisticsPage, which decides which fragment the
 * arrows reload.
 */
package com.example.a14409.wellenix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.xuanyin.ui.adapter.StatisticsPagerAdapter;
import com.example.a14409.wellenix.ui.fragment.ElseFragment;
import com.example.a14409.wellenix.ui.fragment.MonthlyFragment;
import com.example.a14409.xuanyin.ui.fragment.StatisticsFragment;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.xuanyin.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {

    /**
     * Set only in getActivity. initViews, initListeners and initPresenter all split it on "-", so
     * it must be non-null with a first segment of at least three characters.
     */
    String time;
    @Override
    protected final Activity getActivity() {
        time = getIntent().getStringExtra("time");
        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.the_left)
    ImageView theLeft;
    @BindView(R.id.the_right)
    ImageView theRight;
    @BindView(R.id.tab_tl_indicator)
    TabLayout tabTlIndicator;
    @BindView(R.id.tab_vp)
    ViewPager tabVp;
    @BindView(R.id.data)
    TextView data;



    @Override
    protected final void initViews() {
        String s = time.split("-")[0];
        // The leading zero is dropped from the month. "09" has its 0 at index 0, so the header
        // gets "9". "10" has its 0 at index 1, so it keeps "10". "12" has no 0, so it also stays
        // whole.
        if (s.substring(0, 2).indexOf("0") != 0) {
            data.setText(DateUtils.getCurrentDatePart(1) + "年" + s.substring(0, 2) + "月");
        } else {
            data.setText(DateUtils.getCurrentDatePart(1) + "年" + s.substring(1, 2) + "月");
        }
        Constents.currentMonth = data.getText().toString();
    }

    @Override
    protected final void initData() {

    }

    /**
     * The order of adds sets the tab order: statistics, monthly, other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    StatisticsFragment statisticsFragment;
    MonthlyFragment monthlyFragment;
    ElseFragment elseFragment;

    @Override
    protected final void initListeners() {
        try {
            statisticsFragment = new StatisticsFragment();
            monthlyFragment = new MonthlyFragment();
            elseFragment = new ElseFragment();

            // One Bundle is shared by all three fragments. "time" carries the header text and
            // "time2" carries time's first segment from index 3.
            Bundle bundle = new Bundle();
            bundle.putString("time", data.getText().toString());
            bundle.putString("time2",time.split("-")[0].substring(3));
            monthlyFragment.setArguments(bundle);
            statisticsFragment.setArguments(bundle);
            elseFragment.setArguments(bundle);
            fragments.add(statisticsFragment);
            fragments.add(monthlyFragment);
            fragments.add(elseFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StatisticsPagerAdapter statisticsPagerAdapter = new StatisticsPagerAdapter(
                    getSupportFragmentManager(), this, fragments);
            tabVp.setAdapter(statisticsPagerAdapter);
            tabTlIndicator.setupWithViewPager(tabVp);
            tabTlIndicator.addOnTabSelectedListener(new StatisticsTabListener(this));
            // Each tab's view is replaced by the adapter's getTabView for the same index, so
            // adapter and tab indices must line up.
            for (int i = 0; i < tabTlIndicator.getTabCount(); i++) {
                tabTlIndicator.getTabAt(i).setCustomView(statisticsPagerAdapter.getTabView(i));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void initPresenter() {

        finish.setOnClickListener(new StatisticsFinishListener(this));
        // The values here match the header and "time2". The prev and next listeners overwrite them
        // after each month change.
        Constents.shownMonth = data.getText().toString();
        Constents.periodStartDay = time.split("-")[0].substring(3);
        theLeft.setOnClickListener(new StatisticsPrevClickListener(this));
        theRight.setOnClickListener(new StatisticsNextClickListener(this));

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
