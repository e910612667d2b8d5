/*
 * Moves the statistics header by one month through DateUtils.shiftMonth with direction code 0,
 * while the next listener passes 1. It then republishes the header in Constents.shownMonth and reloads
 * whichever fragment Constents.statisticsPage names. Each load call passes the new header and true, and the
 * statistics and other fragments also get time's first segment from index 3.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;

final class StatisticsPrevClickListener implements View.OnClickListener {
    StatisticsPrevClickListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    final StatisticsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.data.setText(DateUtils.shiftMonth(activity.data.getText().toString(), 0));
        Constents.shownMonth = activity.data.getText().toString();
        // activity.time never changes here, so periodStartDay is the same value each time; only the header
        // moves.
        Constents.periodStartDay = activity.time.split("-")[0].substring(3);
        // Constents.statisticsPage is set only by StatisticsTabListener. A value outside 1 to 3 changes the
        // header without reloading any fragment.
        switch (Constents.statisticsPage) {
            case 1:
                activity.statisticsFragment.loadData(activity.data.getText().toString(), activity.time.split("-")[0].substring(3), true);
                break;
            case 2:
                activity.monthlyFragment.loadMonth(activity.data.getText().toString(), true);
                break;
            case 3:
                activity.elseFragment.loadShiftData(activity.data.getText().toString(), activity.time.split("-")[0].substring(3), true);
                break;
        }
    }
}
