/*
 * Row click listener: takes the clicked view's tag as its ViewHolder, then calls onItemClick
 * without passing position or id.
 */
package com.example.a14409.wellenix.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class BaseClickListener implements  View.OnClickListener {
    @Override
    public void onClick(View view) {
        // A tag of another type throws ClassCastException; a null tag fails on the next line.
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
        int pos = viewHolder.getAdapterPosition();
        long id = viewHolder.getItemId();
        onItemClick();
    }

    public abstract void onItemClick();
}
