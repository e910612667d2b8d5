/*
 * Logs the item at the clicked position at error level; a position past the end of items makes get
 * throw.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class OvertimeItemClickListener
  implements AdapterView.OnItemClickListener
{
  final OvertimeFragment fragment;

  final List items;

  OvertimeItemClickListener(OvertimeFragment fragment, List items)
  {
    this.fragment=fragment;
    this.items=items;
  }

  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Log.e("什么数据", String.valueOf(items.get(position)));
  }
}
