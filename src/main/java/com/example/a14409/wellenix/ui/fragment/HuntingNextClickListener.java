package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;

/**
 * Same as HuntingPrevClickListener, but shifts the month with argument 1.
 */
final class HuntingNextClickListener implements View.OnClickListener {
    final HuntingFragment fragment;

    HuntingNextClickListener(HuntingFragment huntingFragment) {
        this.fragment = huntingFragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.data.setText(DateUtils.shiftMonth(fragment.data.getText().toString(), 1));
        Constents.shownMonth = fragment.data.getText().toString();
        // The stored start day comes from salaryPeriod, not from the shifted text, so it does not follow
        // the month shift.
        Constents.periodStartDay = fragment.salaryPeriod.split("-")[0].substring(3);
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
