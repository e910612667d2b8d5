/*
 * Loads the next news page when a scroll comes to rest with the last item in view.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class NewsScrollListener extends RecyclerView.OnScrollListener
{
  final NewsFragment fragment;

  NewsScrollListener(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    // The cast requires a LinearLayoutManager, which NewsDataCallback installs. With 20 items and
    // item 19 last visible the test passes; with an empty list both sides are -1, because
    // findLastVisibleItemPosition returns NO_POSITION, so it also loads.
    LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
    // load more once scrolling stops on the last item
    if(newState==RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition()==layoutManager.getItemCount() - 1)
      fragment.loadNews();
  }

  public void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    super.onScrolled(recyclerView, dx, dy);
  }
}
