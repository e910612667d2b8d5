/*
 * The list shown is whatever mItems holds, since the item count is its size. Each new holder's
 * view is tagged with the holder and given the shared click handler. Binding looks up the item at
 * the position and hands it to the subclass's three-argument onBindViewHolder.
 */
package com.example.a14409.wellenix.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：子类只需创建 ViewHolder 并绑定每一项的数据。
 * 每个条目视图以其 ViewHolder 为 tag，点击交给 ItemClickHandler
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mInflater;
    protected List<T> mItems = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * A single instance, built with this adapter, is shared by every item view made in
     * onCreateViewHolder.
     */
    private ItemClickHandler itemClickHandler = new ItemClickHandler(this);

    public BaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(itemClickHandler);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be below mItems.size(), or List.get throws IndexOutOfBoundsException.
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);
}
