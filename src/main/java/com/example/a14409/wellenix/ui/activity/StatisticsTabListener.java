package com.example.a14409.wellenix.ui.activity;

import android.annotation.SuppressLint;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.xuanyin.R;

/**
 * Tab callbacks for StatisticsActivity. onTabSelected colours the tab's label with top_bg and records
 * which tab it is in Constents.statisticsPage, as 1, 2 or 3. onTabUnselected sets the colour back to actionsheet_gray.
 * The prev and next listeners read Constents.statisticsPage to decide which fragment to reload.
 */
final class StatisticsTabListener implements TabLayout.OnTabSelectedListener {
    StatisticsTabListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    final StatisticsActivity activity;

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        try {
            // The tab's view must contain R.id.textView. A missing view throws, which is caught
            // and printed, and Constents.statisticsPage then keeps its old value.
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.textView);
            textView.setTextColor(StatisticsActivity.currentActivity.getResources().getColor(R.color.top_bg));


            // Labels must match exactly. Any other text leaves Constents.statisticsPage unchanged.
            switch (textView.getText().toString()) {
                case "加班统计":
                    Constents.statisticsPage =1;
                    break;
                case "记月工资":
                    Constents.statisticsPage = 2;
                    break;
                case "其他统计":
                    Constents.statisticsPage = 3;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        try {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.textView);
            // Only the colour changes here; Constents.statisticsPage keeps the last value set by onTabSelected.
            textView.setTextColor(StatisticsActivity.currentActivity.getResources().getColor(R.color.actionsheet_gray));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
