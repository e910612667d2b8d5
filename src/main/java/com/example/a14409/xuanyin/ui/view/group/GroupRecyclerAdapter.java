/*
 * Flattens titled groups into the base adapter's item list and keeps each group's first index, so
 * a position can be checked as a group start or mapped to its title.
 */
package com.example.a14409.xuanyin.ui.view.group;

import android.content.Context;

import com.example.a14409.wellenix.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分组列表的适配器：各组的子项依次排成一列，组头由 GroupItemDecoration 画在每组第一项的上方
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends BaseRecyclerAdapter<Child> {
    private List<Parent> mGroupTitles = new ArrayList<>();
    // 每组第一项的位置，与 mGroupTitles 一一对应
    private List<Integer> mGroupStarts = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * 按 titles 的顺序放入各组子项；之后由调用者刷新列表
     */
    protected final void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        mItems.clear();
        mGroupStarts.clear();
        mGroupTitles = new ArrayList<>(titles);
        for (Parent title : titles) {
            // Taken before appending, so it is the group's first index; every title needs a list
            // in groups or addAll throws.
            mGroupStarts.add(mItems.size());
            mItems.addAll(groups.get(title));
        }
    }

    // 该位置是否为一组的第一项
    public final boolean isGroupHeader(int position) {
        return mGroupStarts.contains(position);
    }

    // 该位置所在组的组头
    public final Parent getGroup(int position) {
        int group = 0;
        // With starts [0, 3], position 4 passes 3 and maps to the second title; at least one group
        // is needed.
        while (group + 1 < mGroupStarts.size() && mGroupStarts.get(group + 1) <= position) {
            group++;
        }
        return mGroupTitles.get(group);
    }
}
