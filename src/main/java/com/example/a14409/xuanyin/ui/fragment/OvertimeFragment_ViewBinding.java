/*
 * Binds OvertimeFragment's views for ButterKnife: the constructor looks each id up under the
 * source view, stores the view in the fragment's field, and gives six of them a debounced listener
 * that forwards clicks to onViewClicked. The six clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears every field it set, removes those listeners and can
 * succeed only once.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

import org.angmarch.views.NiceSpinner;

public class OvertimeFragment_ViewBinding implements Unbinder
{
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
   */
  private OvertimeFragment target;

  /**
   * Each of these six fields holds a clickable view; unbind nulls the fragment's fields before
   * removing listeners, so it needs these separate references.
   */
  private View viewBaseSalary;

  private View viewYesterdayBtn;

  private View viewCalendar;

  private View viewStatistics;

  private View viewTriangleRight;

  private View viewTriangleLeftGray;

  public OvertimeFragment_ViewBinding(final OvertimeFragment target, View source)
  {
    this.target=target;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // absent, and castView throws when the view has another class, so a layout missing any view
    // fails here at bind time.
    View view;
    // Clickable views are looked up untyped first so one view object can be cast into the fragment
    // field, remembered here and given its listener; the others use findRequiredViewAsType, which
    // does lookup and cast together.
    view=Utils.findRequiredView(source, R.id.base_salary, "field 'baseSalary' and method 'onViewClicked'");
    target.baseSalary=Utils.castView(view, R.id.base_salary, "field 'baseSalary'", TextView.class);
    viewBaseSalary=view;
    // Each listener keeps this binding and the fragment, so the view refers to the fragment until
    // unbind clears the listener.
    view.setOnClickListener(new BaseSalaryClickListener(this, target));
    target.income=Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.incomeMonth=Utils.findRequiredViewAsType(source, R.id.income_month, "field 'incomeMonth'", TextView.class);
    target.workHour=Utils.findRequiredViewAsType(source, R.id.work_hour, "field 'workHour'", TextView.class);
    target.imageX=Utils.findRequiredViewAsType(source, R.id.image_x, "field 'imageX'", ImageView.class);
    view=Utils.findRequiredView(source, R.id.yesterday_btn, "field 'yesterdayBtn' and method 'onViewClicked'");
    target.yesterdayBtn=Utils.castView(view, R.id.yesterday_btn, "field 'yesterdayBtn'", Button.class);
    viewYesterdayBtn=view;
    view.setOnClickListener(new YesterdayClickListener(this, target));
    target.overtimeText=Utils.findRequiredViewAsType(source, R.id.overtime_text, "field 'overtimeText'", TextView.class);
    target.redouble=Utils.findRequiredViewAsType(source, R.id.redouble, "field 'redouble'", TextView.class);
    target.money=Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.hour=Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    view=Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
    target.calendar=Utils.castView(view, R.id.calendar, "field 'calendar'", RelativeLayout.class);
    viewCalendar=view;
    view.setOnClickListener(new CalendarClickListener(this, target));
    view=Utils.findRequiredView(source, R.id.statistics, "field 'statistics' and method 'onViewClicked'");
    target.statistics=Utils.castView(view, R.id.statistics, "field 'statistics'", RelativeLayout.class);
    viewStatistics=view;
    view.setOnClickListener(new StatisticsClickListener(this, target));
    target.niceSpinner=Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.mainView=Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.textBg=Utils.findRequiredViewAsType(source, R.id.text_bg, "field 'textBg'", TextView.class);
    target.theseTwoDays=Utils.findRequiredViewAsType(source, R.id.these_two_days, "field 'theseTwoDays'", TextView.class);
    view=Utils.findRequiredView(source, R.id.triangle_right, "field 'triangleRight' and method 'onViewClicked'");
    target.triangleRight=Utils.castView(view, R.id.triangle_right, "field 'triangleRight'", ImageView.class);
    viewTriangleRight=view;
    view.setOnClickListener(new TriangleRightClickListener(this, target));
    view=Utils.findRequiredView(source, R.id.triangle_left_gray, "field 'triangleLeftGray' and method 'onViewClicked'");
    target.triangleLeftGray=Utils.castView(view, R.id.triangle_left_gray, "field 'triangleLeftGray'", ImageView.class);
    viewTriangleLeftGray=view;
    view.setOnClickListener(new TriangleLeftClickListener(this, target));
    target.checkingTime=Utils.findRequiredViewAsType(source, R.id.checking_time, "field 'checkingTime'", TextView.class);
    target.overtimeTextRel=Utils.findRequiredViewAsType(source, R.id.overtime_text_rel, "field 'overtimeTextRel'", RelativeLayout.class);
  }

  public void unbind()
  {
    OvertimeFragment target=this.target;
    // The first call clears target, so a repeated call finds null and throws.
    if(target==null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    // After this, none of these fragment fields refer to the bound views; code that reads them
    // after unbind gets null.
    target.baseSalary=null;
    target.income=null;
    target.incomeMonth=null;
    target.workHour=null;
    target.imageX=null;
    target.yesterdayBtn=null;
    target.overtimeText=null;
    target.redouble=null;
    target.money=null;
    target.hour=null;
    target.calendar=null;
    target.statistics=null;
    target.niceSpinner=null;
    target.mainView=null;
    target.textBg=null;
    target.theseTwoDays=null;
    target.triangleRight=null;
    target.triangleLeftGray=null;
    target.checkingTime=null;
    target.overtimeTextRel=null;
    // Removing each listener drops the view's references to the listener, and through it to the
    // fragment and this binding.
    viewBaseSalary.setOnClickListener(null);
    viewBaseSalary=null;
    viewYesterdayBtn.setOnClickListener(null);
    viewYesterdayBtn=null;
    viewCalendar.setOnClickListener(null);
    viewCalendar=null;
    viewStatistics.setOnClickListener(null);
    viewStatistics=null;
    viewTriangleRight.setOnClickListener(null);
    viewTriangleRight=null;
    viewTriangleLeftGray.setOnClickListener(null);
    viewTriangleLeftGray=null;
  }
}
