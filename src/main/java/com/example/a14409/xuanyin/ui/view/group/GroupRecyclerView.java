/*
 * Refreshes both the adapter's items and the item decorations, so drawn group headers follow new
 * data; an adapter must be set before refreshing.
 */
package com.example.a14409.xuanyin.ui.view.group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 显示 GroupRecyclerAdapter 分组数据的列表
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 数据变化后刷新条目和组头
    public void notifyDataSetChanged() {
        getAdapter().notifyDataSetChanged();
        invalidateItemDecorations();
    }
}
