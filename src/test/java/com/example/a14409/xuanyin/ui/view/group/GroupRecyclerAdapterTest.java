/*
 * Checks GroupRecyclerAdapter's grouping with a small subclass holding two ordered groups. It then
 * lays the list out in a GroupRecyclerView with a GroupItemDecoration, to check where header space
 * is left and which item each position binds.
 */
package com.example.a14409.xuanyin.ui.view.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupRecyclerAdapterTest {
    static class Adapter extends GroupRecyclerAdapter<String, String> {
        final List<String> bound = new ArrayList<>();

        Adapter(Context context) {
            super(context);
            LinkedHashMap<String, List<String>> groups = new LinkedHashMap<>();
            groups.put("今日推荐", Arrays.asList("a1", "a2"));
            groups.put("昨日", Arrays.asList("b1"));
            // resetGroups receives the groups map and the titles in order, with 今日推荐 first in
            // both.
            resetGroups(groups, Arrays.asList("今日推荐", "昨日"));
        }

        @Override
        protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // 50-pixel row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        protected void onBindViewHolder(RecyclerView.ViewHolder holder, String item, int position) {
            // Each bind is logged as "position item", to show that positions run straight across
            // both groups.
            bound.add(position + " " + item);
        }
    }

    @Test
    public void groupsAreLaidOutInOrderWithAHeaderAboveEachFirstItem() {
        Context context = RuntimeEnvironment.getApplication();
        Adapter adapter = new Adapter(context);
        // The count is 3, the items alone, so headers take no adapter position. isGroupHeader
        // marks positions 0 and 2, the first item of each group.
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.isGroupHeader(0));
        assertFalse(adapter.isGroupHeader(1));
        assertTrue(adapter.isGroupHeader(2));
        assertEquals("今日推荐", adapter.getGroup(1));
        assertEquals("昨日", adapter.getGroup(2));

        GroupRecyclerView list = new GroupRecyclerView(context, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new GroupItemDecoration());
        list.setAdapter(adapter);
        // An exact measure and layout at 480 × 800 place the rows without attaching the list to a
        // window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Each header is 36 dp, converted with the screen density, and each row is 50 pixels. The
        // first row starts below one header, the second 50 pixels lower, and the third below two
        // headers and two rows: 2 × header + 100.
        int header = (int) (36 * context.getResources().getDisplayMetrics().density);
        assertEquals(header, list.getChildAt(0).getTop());
        assertEquals(header + 50, list.getChildAt(1).getTop());
        assertEquals(2 * header + 100, list.getChildAt(2).getTop());
        assertEquals(Arrays.asList("0 a1", "1 a2", "2 b1"), adapter.bound);
    }
}
