/*
 * Shows a tabbed statistics screen for one pay period. It turns the saved "checking" preference
 * into a salary period through DateUtils, shows that period's month as a label, and puts three
 * pages under a TabLayout bound to a ViewPager. The label text and the period's start day go into
 * one Bundle that all three pages receive, and into the shared Constents fields that the pages
 * read. The left and right arrows get click listeners built with this fragment, and so does tab
 * selection.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.xuanyin.ui.adapter.StatisticsPagerAdapter;
import com.example.a14409.xuanyin.ui.fragment.StatisticsFragment;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import java.util.ArrayList;
import java.util.List;

public class HuntingFragment extends Fragment{
    StatisticsFragment statisticsFragment;
    MonthlyFragment monthlyFragment;
    ElseFragment elseFragment;
    Unbinder binding;
    String salaryPeriod;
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

    /**
     * Lives as long as the fragment, so it outlasts a destroyed view and keeps the pages from the
     * first build.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initTabs() {
        try {
            // The pages are made once; a recreated view shows the same three again, which the
            // arrows still reach.
            if (fragments.isEmpty()) {
                statisticsFragment = new StatisticsFragment();
                monthlyFragment = new MonthlyFragment();
                elseFragment = new ElseFragment();
                // One Bundle object goes to all three pages, so a value one page puts into its
                // arguments reaches the others, as MonthlyFragment does with "time". "time2" is
                // the period's first part from its fourth character on, e.g. "05.20" gives "20".
                Bundle bundle = new Bundle();
                bundle.putString("time",data.getText().toString());
                bundle.putString("time2",salaryPeriod.split("-")[0].substring(3));
                monthlyFragment.setArguments(bundle);
                statisticsFragment.setArguments(bundle);
                elseFragment.setArguments(bundle);
                fragments.add(statisticsFragment);
                fragments.add(monthlyFragment);
                fragments.add(elseFragment);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // 初始化适配器并关联到ViewPager
            StatisticsPagerAdapter adapter = new StatisticsPagerAdapter(getChildFragmentManager(),getActivity(), fragments);
            tabVp.setAdapter(adapter);
            // 以 TabLayout 作为指示器，要写下面这两句。
            tabTlIndicator.setupWithViewPager(tabVp); // 建立关联
            tabTlIndicator.addOnTabSelectedListener(new HuntingTabListener(this));
            // 设置新建的Tabs
            for (int i = 0; i < tabTlIndicator.getTabCount(); i++) {
                View tabView = adapter.getTabView(i);
                tabTlIndicator.getTabAt(i).setCustomView(tabView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.activity_statistics,viewGroup,false);
        binding= ButterKnife.bind(this,view);
        finish.setVisibility(View.GONE);
        salaryPeriod = DateUtils.getSalaryPeriod(SpUtils.getString(getActivity(), "checking"));
        String[] split = salaryPeriod.split("-");
        // Drops a leading zero: "05" shows as 5月, while "10" keeps both digits because its "0" is
        // not the first character.
        if (split[0].substring(0,2).indexOf("0") != 0){
            data.setText(DateUtils.getCurrentDatePart(1)+"年"+split[0].substring(0,2)+"月");
        }else {
            data.setText(DateUtils.getCurrentDatePart(1)+"年"+split[0].substring(1,2)+"月");
        }
        // Must be set before initTabs, because the pages compare Constents.shownMonth with currentMonth
        // when they load.
        Constents.shownMonth = data.getText().toString();
        initTabs();
        // periodStartDay holds the same value the pages got as "time2".
        Constents.currentMonth = data.getText().toString();
        Constents.periodStartDay = salaryPeriod.split("-")[0].substring(3);
        theLeft.setOnClickListener(new HuntingPrevClickListener(this));
        theRight.setOnClickListener(new HuntingNextClickListener(this));
        return view;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
