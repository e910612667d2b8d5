/*
 * When triggered, shows the static selectedDate in the two-days label, refreshes the salary info
 * and then the overtime record, hides the yesterday button and reveals the overtime text block.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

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
    fragment.yesterdayBtn.setVisibility(View.GONE);
    fragment.overtimeTextRel.setVisibility(View.VISIBLE);
  }
}
