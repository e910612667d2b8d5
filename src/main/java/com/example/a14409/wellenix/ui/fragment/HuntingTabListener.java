package com.example.a14409.wellenix.ui.fragment;

import android.annotation.SuppressLint;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.xuanyin.R;

/**
 * Tab listener. It recolours the tab label and maps the label text to Constents.statisticsPage: 1 for overtime,
 * 2 for monthly salary, 3 for other statistics.
 */
final class HuntingTabListener implements TabLayout.OnTabSelectedListener {
    final HuntingFragment fragment;

    HuntingTabListener(HuntingFragment huntingFragment) {
        this.fragment = huntingFragment;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Any failure, such as a missing textView in the tab, is printed and the tab change goes
        // on.
        try {

            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.textView);
            textView.setTextColor(fragment.getActivity().getResources().getColor(R.color.top_bg));
            // The match is on the exact label string, so renaming a tab label leaves Constents.statisticsPage
            // unchanged.
            switch (textView.getText().toString())
            {
                default:
                    break;
                case "加班统计":
                    Constents.statisticsPage = 1;
                    break;
                case "记月工资":
                    Constents.statisticsPage = 2;
                    break;
                case "其他统计":
                    Constents.statisticsPage = 3;
                    break;

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onTabUnselected(TabLayout.Tab tab)
    {
        try {
            ((TextView) tab.getCustomView().findViewById(R.id.textView)).setTextColor(fragment.getActivity().getResources().getColor(R.color.actionsheet_gray));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
