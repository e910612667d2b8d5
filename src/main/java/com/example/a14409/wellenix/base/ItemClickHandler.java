/*
 * Ties a BaseRecyclerAdapter to row clicks: a click goes through BaseClickListener to onItemClick,
 * which reads the adapter's onItemClickListener.
 */
package com.example.a14409.wellenix.base;

final class ItemClickHandler
        extends BaseClickListener {
    final BaseRecyclerAdapter adapter;

    ItemClickHandler(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    final public void onItemClick() {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.getClass();
        }
    }
}
