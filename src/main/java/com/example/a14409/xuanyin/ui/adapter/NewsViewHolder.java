/*
 * Caches the views of one inflated item_list_article row, so binding does not repeat findViewById.
 * newsLayout is both the touch target and the container that is passed to the ad. adView is the ad
 * label, which NewsAdapter shows or hides.
 */
package com.example.a14409.xuanyin.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xuanyin.R;

final class NewsViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView contentView;
    ImageView imageView;
    RelativeLayout newsLayout;
    TextView adView;

    NewsViewHolder(final View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        imageView = view.findViewById(R.id.imageView);
        newsLayout= view.findViewById(R.id.news_lin);
        adView= view.findViewById(R.id.Ad_tv);
    }
}
