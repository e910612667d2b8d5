/*
 * Reloads ElseFragment's shift data on every message this handler receives, whatever its what,
 * using the shared Constents month and period start day and passing false.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.example.a14409.wellenix.presenter.Constents;

final class ElseHandler extends Handler
{
  final ElseFragment fragment;

  ElseHandler(ElseFragment elseFragment)
  {
    fragment=elseFragment;
  }

  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    fragment.loadShiftData(Constents.shownMonth, Constents.periodStartDay,false);
  }
}
