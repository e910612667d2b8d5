package com.example.a14409.xuanyin.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Only logs the clicked item; the index must be within the bounds of the list it was built with.
 */
final class OvertimeItemClickListener
  implements android.widget.AdapterView.OnItemClickListener
{
  final OvertimeFragment fragment;

  final List items;

  OvertimeItemClickListener(OvertimeFragment overtimefragment, List list)
  {
    fragment=overtimefragment;
    items=list;
  }

  public void onItemClick(AdapterView adapterview, View view, int i, long l)
  {
    Log.e("什么数据", String.valueOf(items.get(i)));
  }
}
