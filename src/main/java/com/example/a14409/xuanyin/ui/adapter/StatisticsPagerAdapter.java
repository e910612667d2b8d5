/*
 * Pager adapter for three statistics tabs backed by a fragment list that the caller supplies. The
 * tab count and labels come from titles. getTabView builds a custom tab view per position and
 * colors only the first one. getItemPosition returns POSITION_NONE, so every page is rebuilt when
 * the data set changes.
 */
package com.example.a14409.xuanyin.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.xuanyin.R;

import java.util.List;

public final class StatisticsPagerAdapter extends FragmentPagerAdapter{
    private Context context;
    private List<Fragment> fragments;
    /**
     * The order of the titles sets the tab order, so it must match the order of the fragments
     * list.
     */
    private String[] titles=new String[]{"加班统计", "记月工资", "其他统计"};
    /**
     * Tab count comes from titles, so the fragments list must hold at least this many entries or
     * getItem(int) throws.
     */
    final int tabCount = titles.length;  //tab数量
    public StatisticsPagerAdapter(final FragmentManager fm,final Context context,final List<Fragment> fragments) {
        super(fm);
        this.context = context;


        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @SuppressLint("ResourceAsColor")
    public final View getTabView(int position) {
        View v = null;
        try {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            v = LayoutInflater.from(context).inflate(R.layout.activity_tabview, null);
            TextView title = v.findViewById(R.id.textView);
            title.setText(titles[position]);
            // Only the first tab gets the highlight color when it is created. The other tabs keep
            // the layout's default color.
            if(position==0){
                title.setTextColor(context.getResources().getColor(R.color.top_bg));
            }
        } catch (Exception e) {
            // If inflation fails, v stays null and null is returned. If a later step fails, the
            // partly set-up view is returned.
            e.printStackTrace();
        }
        return v;
    }

    public final int getCount() {
        return tabCount;
    }

    public final int getItemPosition(final Object object) {
        // Every page is treated as changed and recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The adapter supplies no title text. Within this class, labels appear only through
        // getTabView.
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Only delegates to FragmentPagerAdapter, which reuses a fragment it already has for this
        // position or calls getItem.
        return super.instantiateItem(container,position);
    }
}
