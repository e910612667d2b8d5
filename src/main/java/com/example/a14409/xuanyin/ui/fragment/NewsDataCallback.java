/*
 * Receives each page of news results for NewsFragment: it advances the page counter, builds the
 * list on the first page or appends to it later, and then requests a native ad from the SDK.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.xuanyin.presenter.callback.ResultCallback;
import com.example.a14409.xuanyin.ui.adapter.NewsAdapter;
import com.example.a14409.xuanyin.ui.view.group.GroupItemDecoration;
import com.wellenix.sdk.Ad;

final class NewsDataCallback
  implements ResultCallback<News>
{
  final NewsFragment fragment;

  NewsDataCallback(NewsFragment fragment1)
  {
    fragment=fragment1;
  }

  public void onResult(News news)
  {
    fragment.pageIndex = fragment.pageIndex + 1;
    // The first result is recognized by the adapter still being null; newsList then refers to the
    // same list object that is handed to the adapter.
    if(fragment.newsAdapter == null)
    {
      fragment.newsList = news.getData();
      fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
      fragment.mRecyclerView.addItemDecoration(new GroupItemDecoration());
      fragment.newsAdapter = new NewsAdapter(fragment.getActivity(), news.getData());
      fragment.mRecyclerView.setAdapter(fragment.newsAdapter);
      fragment.mRecyclerView.notifyDataSetChanged();
    } else
    {
        fragment.newsList.addAll(news.getData());
        // The ad passed here is the one requested after the previous page, so the first page is
        // built without one and page two receives the ad fetched after page one.
        fragment.newsAdapter.updateNews(fragment.newsList, fragment.nativeAd, 0);
    }
     fragment.nativeAd = Ad.getAd().NativeAD(fragment.getActivity(), "YOUR_AD_APP_ID", "YOUR_AD_POSITION_ID", "YOUR_AD_APP_KEY", fragment);
  }
}
