/*
 * Pager adapter for the three main tabs: the news list, HuntingFragment and MyFragment. The page
 * titles and the icons returned by a (unselected) and b (selected) are keyed by the same
 * positions. Any position outside 0 to 2 falls back to the first tab's fragment, title and icons.
 * getItem builds a new fragment each time it is called.
 */
package com.example.a14409.xuanyin.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;

import com.example.a14409.wellenix.ui.fragment.HuntingFragment;
import com.example.a14409.wellenix.ui.fragment.MyFragment;
import com.example.a14409.xuanyin.ui.fragment.NewsFragment;
import com.example.xuanyin.R;

import am.widget.gradienttabstrip.a;

public final class MainPagerAdapter extends FragmentPagerAdapter implements a{

    public MainPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        getPageTitle(position).toString();

        // Positions 0 to 2 map to the three tabs, and any other value returns a NewsFragment.
        switch (position) {
            case 0:

                return new NewsFragment();
            case 1:

                return new HuntingFragment();

            case 2:

                return new MyFragment();
            }
            return new NewsFragment();
    }

    /**
     * Must match the cases in getItem(int), getPageTitle and both icon methods.
     */
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        // Titles follow the same position order as getItem, and unknown positions get the first
        // tab's title.
        switch (position) {
            case 0:
                return "记加班";
            case 1:

                return "统计";
            case 2:

                return "我的";

        }
        return "记加班";
    }

    //未选中时的图标
    @Override
    public final Drawable a(int position, Context context) {
        int resId;
        // The default branch covers position 0 and any out-of-range position. Both get the home
        // icon.
        switch (position) {
            case 1:
                resId = R.mipmap.main_bottom_job_defult;
                break;
            case 2:
                resId = R.mipmap.tab_mine;
                break;
            default:
                resId = R.mipmap.jjb_home_normal;
                break;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    //选中时的图标
    @Override
    public final Drawable b(int position, Context context) {
        int resId;
        // This uses the same position mapping as a(), with the pressed variants of each icon.
        switch (position) {
            case 1:
                resId = R.mipmap.main_bottom_job_press;
                break;
            case 2:
                resId = R.mipmap.tab_mine_down;
                break;
            default:
                resId = R.mipmap.jjb_home_down;
                break;
        }
        return ContextCompat.getDrawable(context, resId);
    }
}
