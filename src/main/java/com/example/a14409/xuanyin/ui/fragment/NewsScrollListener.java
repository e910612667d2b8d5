package com.example.a14409.xuanyin.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;

/**
 * Triggers paging in NewsFragment when scrolling reaches the end of the list.
 */
final class NewsScrollListener extends ek
{
  final NewsFragment fragment;

  NewsScrollListener(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void a(RecyclerView recyclerview, int i)
  {
    LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerview.getLayoutManager();
    // load more once scrolling stops on the last item
    if(i==0 && layoutManager.n()==layoutManager.B() - 1)
      fragment.loadNews();
  }

  public void a(RecyclerView recyclerview, int i, int j)
  {
    super.a(recyclerview, i, j);
  }
}
