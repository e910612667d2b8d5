package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;

/**
 * Shifts the shown month with argument 0, stores it and the period start day in Constents, then reloads the
 * fragment picked by Constents.statisticsPage.
 */
final class HuntingPrevClickListener implements View.OnClickListener {
    final HuntingFragment fragment;

    HuntingPrevClickListener(HuntingFragment huntingFragment) {
        this.fragment = huntingFragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.data.setText(DateUtils.shiftMonth(fragment.data.getText().toString(), 0));
        Constents.shownMonth = fragment.data.getText().toString();
        // The start day is the text after the first three characters of salaryPeriod's first "-"
        // segment.
        Constents.periodStartDay = fragment.salaryPeriod.split("-")[0].substring(3);
        // When Constents.statisticsPage is outside 1 to 3, only the shared state is updated.
        switch (Constents.statisticsPage)
        {
            default:
                return;
            case 1:
                fragment.statisticsFragment.loadData(fragment.data.getText().toString(),fragment.salaryPeriod.split("-")[0].substring(3), true);
                return;
            case 2:
                fragment.monthlyFragment.loadMonth(fragment.data.getText().toString(), true);
                return;
            case 3:
                fragment.elseFragment.loadShiftData(fragment.data.getText().toString(), fragment.salaryPeriod.split("-")[0].substring(3), true);
                break;

        }
    }
}
