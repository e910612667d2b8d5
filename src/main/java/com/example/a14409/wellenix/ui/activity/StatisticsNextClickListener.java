/*
 * Moves the statistics header by one month through DateUtils.shiftMonth with direction code 1 and
 * stores the new text in Constents.shownMonth. It then reloads the fragment for the tab recorded in
 * Constents.statisticsPage, passing true, just like StatisticsPrevClickListener.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;

final class StatisticsNextClickListener implements View.OnClickListener {
    StatisticsNextClickListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    final StatisticsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.data.setText(DateUtils.shiftMonth(activity.data.getText().toString(), 1));
        Constents.shownMonth = activity.data.getText().toString();
        // Recomputed from the unchanged time extra, so only Constents.shownMonth actually changes on each
        // click.
        Constents.periodStartDay = activity.time.split("-")[0].substring(3);

        // Case 2 passes only the header to monthlyFragment. Cases 1 and 3 also pass time's segment
        // from index 3.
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
