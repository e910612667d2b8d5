/*
 * Shows news articles as one group titled "今日推荐" in a GroupRecyclerAdapter and overlays native ads
 * on chosen rows. Both the constructor and updateNews wrap the list in a single-entry
 * LinkedHashMap and pass it to resetGroups. adMap links row positions to ads. onBindViewHolder
 * reads it to show an ad and its label, and attaches an AdTouchListener. That listener reads and
 * writes downX, downY, selectedPosition and adMap on this adapter, so all rows share that state.
 */
package com.example.a14409.xuanyin.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.xuanyin.ui.view.group.GroupRecyclerAdapter;
import com.example.xuanyin.R;
import com.wellenix.sdk.controller.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来管理新闻列表的
 */
public final class NewsAdapter extends GroupRecyclerAdapter{

    /**
     * Package-visible so that AdTouchListener can start NewsActivity from it.
     */
    Context context;
    /**
     * Bound to the application context, so image loads are not tied to one screen's lifecycle.
     */
    private RequestManager glide;
    /**
     * Written on each down event and read on the following up event by whichever row's listener is
     * active.
     */
    float downX;
    float downY;
    //保存位置
    int selectedPosition=0;


    /**
     * 保存广告与位置的映射
     */
    Map<Integer, NativeAd> adMap;

    public NewsAdapter(Context context, List<News.DataBean> datas) {
        super(context);
        this.context=context;
        glide = Glide.with(context.getApplicationContext());
        // adMap keys are the position values passed to onBindViewHolder.
        adMap = new HashMap<>();
        //按组保存数据
        LinkedHashMap<String, List<News.DataBean>> groupedNews = new LinkedHashMap<>();
        List<String> groups = new ArrayList<>();
        groupedNews.put("今日推荐",datas);
        groups.add("今日推荐");
        // resetGroups receives the group names in the same order as the map's insertion order.
        // Here there is one group.
        resetGroups(groupedNews, groups);
    }





    /**
     * 刷新新闻数据，并将广告放在指定位上
     * @param datas 新闻数据
     * @param nativeAd 广告
     * @param position 广告位置
     */
    public final void updateNews(List<News.DataBean> datas, NativeAd nativeAd, int position) {
        // A position of 0 means no ad: only selectedPosition is reset and nothing is stored. adMap
        // is not cleared here, so ads from earlier calls stay mapped to their positions.
        if(position==0){
            selectedPosition=0;
        }else {
            selectedPosition=position;
            adMap.put(position, nativeAd);
        }
        Log.e("position","position: "+position);
        LinkedHashMap<String, List<News.DataBean>> groupedNews = new LinkedHashMap<>();
        List<String> groups = new ArrayList<>();
        groupedNews.put("今日推荐",datas);
        groups.add("今日推荐");
        resetGroups(groupedNews, groups);
        // Redraws every row, so the new data and any new ad mapping are bound again.
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, final int position) {
        final News.DataBean bean = (News.DataBean) data;
        final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

        newsViewHolder.titleView.setText(bean.getTitle());
        // The content text is always hidden, and rows show only the title and image.
        newsViewHolder.contentView.setVisibility(View.GONE);
        glide.load(bean.getImgUrl()).into(newsViewHolder.imageView);
        //如果有广告位则显示广告
        if (adMap.get(position)!=null) {
            Log.e("position","onBindViewHolder: "+position);
            adMap.get(position).AdShow(newsViewHolder.newsLayout);
            newsViewHolder.adView.setVisibility(View.VISIBLE);
        }else {
            // Recycled holders may still show the label from an earlier row, so it must be hidden
            // explicitly.
            newsViewHolder.adView.setVisibility(View.GONE);
        }

        // A new listener is built on each bind, so it captures this row's current position and
        // bean.
        newsViewHolder.newsLayout.setOnTouchListener(new AdTouchListener(this,position, newsViewHolder,bean));
        }

    @Override
    protected final RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new NewsViewHolder(mInflater.inflate(
                R.layout.item_list_article, parent, false));
    }
}
