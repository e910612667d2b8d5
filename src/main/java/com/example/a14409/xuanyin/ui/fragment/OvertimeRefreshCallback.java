package com.example.a14409.xuanyin.ui.fragment;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

/**
 * Refreshes the overtime screen for the selected date, then hides the yesterday button and shows
 * the overtime panel.
 */
final class OvertimeRefreshCallback
  implements TriggerCallback
{
  final OvertimeFragment fragment;

  OvertimeRefreshCallback(OvertimeFragment overtimefragment)
  {
    fragment=overtimefragment;
  }

  public void onTrigger()
  {
    fragment.theseTwoDays.setText(OvertimeFragment.selectedDate);
    fragment.refreshSalaryInfo();
    fragment.refreshOvertimeRecord();
    // 8 is View.GONE and 0 is View.VISIBLE.
    fragment.yesterdayBtn.setVisibility(8);
    fragment.overtimeTextRel.setVisibility(0);
  }
}
