/*
 * Handles touches on one news row. On a down event it forwards the event to the row's mapped
 * NativeAd, if there is one, and stores the raw coordinates in the adapter's shared downX/downY.
 * On an up event that moved less than 20 pixels on both axes, it runs the ad's click and up
 * handlers for the selected ad row. Otherwise it opens NewsActivity with the article URL.
 */
package com.example.a14409.xuanyin.ui.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.wellenix.ui.activity.NewsActivity;

final class AdTouchListener implements View.OnTouchListener {
    final NewsAdapter adapter;
    final int position;
    final NewsViewHolder holder;
    final News.DataBean bean;

    AdTouchListener( NewsAdapter adapter, int position, NewsViewHolder holder, News.DataBean bean) {
        this.adapter = adapter;
        this.position=position;
        this.holder=holder;
        this.bean=bean;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The coordinates go into adapter-wide fields that all rows share, and they are
                // read again on the matching up event.
                if(adapter.adMap.get(position)!=null)
                    adapter.adMap.get(position).ACTIONDOWN(event);
                adapter.downX = event.getRawX();
                adapter.downY = event.getRawY();
                break;
            }

            case MotionEvent.ACTION_UP:
                    // This counts as a tap only if both moves are under 20 pixels. For example,
                    // down at (100,200) and up at (115,210) gives moves of 15 and 10, which is a
                    // tap. Up at (130,200) gives a move of 30 and is ignored.
                    if (Math.abs(event.getRawX() - adapter.downX) < 20
                            && Math.abs(event.getRawY() - adapter.downY) < 20) {
                        // The ad handles the tap only when an ad is mapped here, selectedPosition
                        // is nonzero, and it equals this row's position. Every other tap opens the
                        // article.
                        if (adapter.adMap.get(position)!=null && adapter.selectedPosition!=0&&position==adapter.selectedPosition) {
                            adapter.adMap.get(position).OnClick(holder.newsLayout);
                            adapter.adMap.get(position).ActionUp(event);
                        } else {
                            //打开新闻页面
                            Intent intent = new Intent(adapter.context, NewsActivity.class);
                            // The article URL travels to NewsActivity under the "url" extra key.
                            intent.putExtra("url", bean.getArticleurl());
                            adapter.context.startActivity(intent);
                        }
                    }

                break;
            default:
                break;
        }
        // Returning true for every event, including down, makes the view keep receiving the rest
        // of the gesture, so the up event arrives.
        return true;

}

}
