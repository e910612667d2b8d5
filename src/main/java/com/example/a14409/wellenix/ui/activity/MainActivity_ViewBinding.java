/*
 * Binds MainActivity's pager and tab strip by id from a source view and nulls both on unbind. A
 * missing or mistyped view throws during construction, and a second unbind throws because the
 * target is already cleared.
 */
package com.example.a14409.wellenix.ui.activity;

import am.widget.gradienttabstrip.GradientTabStrip;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> MainActivity_ViewBinding
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind so that repeated calls are detected.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tabVp'", ViewPager.class);
        target.gtsGtsTabs = Utils.findRequiredViewAsType(source, R.id.gts_gts_tabs, "field 'gtsGtsTabs'", GradientTabStrip.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabVp = null;
        target.gtsGtsTabs = null;
    }
}
