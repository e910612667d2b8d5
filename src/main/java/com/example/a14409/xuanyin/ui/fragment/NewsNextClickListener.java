/*
 * On click, replaces the news header date text with DateUtils.shiftMonth applied to the current
 * text with flag 1; the previous-month listener passes 0.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

import com.example.a14409.wellenix.utils.DateUtils;

final class NewsNextClickListener
  implements View.OnClickListener
{
  final NewsFragment fragment;

  NewsNextClickListener(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void onClick(View view)
  {
    fragment.data.setText(DateUtils.shiftMonth(fragment.data.getText().toString(), 1));
  }
}
