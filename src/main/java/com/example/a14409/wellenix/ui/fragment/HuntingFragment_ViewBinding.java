/*
 * Binds HuntingFragment's six view fields to views found by ID in the inflated layout, failing
 * with the field's name when a view is missing or of the wrong type; unbind sets them back to
 * null.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

public class HuntingFragment_ViewBinding implements Unbinder {
  /**
   * Held only between binding and the first unbind.
   */
  private HuntingFragment target;

  public HuntingFragment_ViewBinding(HuntingFragment target, View source) {
    this.target = target;

    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.theLeft = Utils.findRequiredViewAsType(source, R.id.the_left, "field 'theLeft'", ImageView.class);
    target.theRight = Utils.findRequiredViewAsType(source, R.id.the_right, "field 'theRight'", ImageView.class);
    target.tabTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'tabTlIndicator'", TabLayout.class);
    target.tabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tabVp'", ViewPager.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
  }

  @Override
  public void unbind() {
    HuntingFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.theLeft = null;
    target.theRight = null;
    target.tabTlIndicator = null;
    target.tabVp = null;
    target.data = null;
  }
}
