/*
 * Binds StatisticsFragment's arc progress bar and its twelve text views by id; this is the binding
 * ButterKnife.bind returns for that fragment. unbind nulls each of those fields and can succeed
 * only once.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;
import com.youzh.ArcProgressBar;

public class StatisticsFragment_ViewBinding implements Unbinder
{
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source)
  {
    // findRequiredViewAsType throws when an id is missing from the layout or names a view of
    // another class, so the layout must contain all thirteen views.
    this.target=target;
    target.arcProgressBar=Utils.findRequiredViewAsType(source, R.id.arcProgressBar, "field 'arcProgressBar'", ArcProgressBar.class);
    target.multiple1=Utils.findRequiredViewAsType(source, R.id.multiple1, "field 'multiple1'", TextView.class);
    target.osh1=Utils.findRequiredViewAsType(source, R.id.osh1, "field 'osh1'", TextView.class);
    target.sum1=Utils.findRequiredViewAsType(source, R.id.sum1, "field 'sum1'", TextView.class);
    target.hourNumber1=Utils.findRequiredViewAsType(source, R.id.hour_number1, "field 'hourNumber1'", TextView.class);
    target.multiple2=Utils.findRequiredViewAsType(source, R.id.multiple2, "field 'multiple2'", TextView.class);
    target.osh2=Utils.findRequiredViewAsType(source, R.id.osh2, "field 'osh2'", TextView.class);
    target.sum2=Utils.findRequiredViewAsType(source, R.id.sum2, "field 'sum2'", TextView.class);
    target.hourNumber2=Utils.findRequiredViewAsType(source, R.id.hour_number2, "field 'hourNumber2'", TextView.class);
    target.multiple3=Utils.findRequiredViewAsType(source, R.id.multiple3, "field 'multiple3'", TextView.class);
    target.osh3=Utils.findRequiredViewAsType(source, R.id.osh3, "field 'osh3'", TextView.class);
    target.sum3=Utils.findRequiredViewAsType(source, R.id.sum3, "field 'sum3'", TextView.class);
    target.hourNumber3=Utils.findRequiredViewAsType(source, R.id.hour_number3, "field 'hourNumber3'", TextView.class);
  }

  public void unbind()
  {
    StatisticsFragment target=this.target;
    // target serves as the released flag: it is cleared before the fields, so a second unbind sees
    // null and throws.
    if(target==null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    // After this, loadData with false would write to null views, so it must not run once
    // onDestroyView has unbound.
    target.arcProgressBar=null;
    target.multiple1=null;
    target.osh1=null;
    target.sum1=null;
    target.hourNumber1=null;
    target.multiple2=null;
    target.osh2=null;
    target.sum2=null;
    target.hourNumber2=null;
    target.multiple3=null;
    target.osh3=null;
    target.sum3=null;
    target.hourNumber3=null;
  }
}
