/*
 * Builds the popup where overtime or leave is entered for one clicked date. The constructor opens
 * the overtime and leave tables and loads the first stored row of each kind for that date. Each
 * loaded row becomes both the saved record and the working record the listeners edit; when nothing
 * is stored, a fresh record stamped with the date is used. Tab, spinner, wheel and button
 * listeners all get this popup and read or write its package-private fields directly, so these
 * fields are the shared state of the form. showChoiceDialog is the wheel dialog the spinner
 * listeners open.
 */
package com.example.a14409.wellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;

import java.util.Arrays;
import java.util.List;

/**
 * 用于填写某一天加班、请假时长等信息的弹窗
 */
public final class CommonPopupWindow extends PopupWindow {

    // 默认的加班时长数值
    String defaultOvertimeHour = "0"; //时间
    /**
     * Default values feed the wheels and labels when no record is saved for the date.
     */
    String defaultOvertimeMinute = "0";
    // 默认的请假时长数值
    String defaultLeaveHour = "0";
    String defaultLeaveMinute = "0";
    // 默认的假条类型

    String leaveType = "事假";
    // 默认的部分表格项
    String overtimeMultiplier = "工作日1.0倍";
    String leaveShift = "白班";
    String overtimeShift = "白班";

    /**
     * Starts true because the popup opens on the overtime tab; LeaveClickListener sets it false
     * and ManHourClickListener sets it back to true.
     */
    boolean isOvertimeMode = true;

    View contentView;

    LocalDatabase overtimeStore;
    LocalDatabase leaveStore;

    /**
     * These are the working records the listeners edit; when saved rows exist, the constructor
     * makes these the very same objects as the saved records.
     */
    ShiftRecord overtimeRecord;
    SalaryDeduction leaveRecord;

    /**
     * Holds the first stored row for the date, or null when there is none; tab switches use it to
     * refill the wheels, labels and spinners.
     */
    ShiftRecord savedOvertimeRecord;
    SalaryDeduction savedLeaveRecord;

    /* 表格 */

    //加班栏，请假栏
    TextView manHourText, leaveText;
    //选择班次布局,假条形式布局
    private RelativeLayout choiceClassesLayout, leaveFormLayout;
    //选择班次，假条形式，加班倍数三个变量在选择加班，变更为假条，故可设置同一个控件
    TextView choiceClassesLabel, leaveFormLabel;
    //选择班次，变更为加班倍数
    TextView choiceClassesSpinner, leaveFormSpinner;
    // 显示时间
    TextView choiceHourText, choiceMinuteText;
    // 时间转轮
    WheelView hourWheel, minuteWheel;
    // 取消按钮、保存按钮
    private TextView cancelButton, saveButton;

    @SuppressLint("SetTextI18n")
    public CommonPopupWindow(final Context context, String clickedDate, View.OnClickListener itemsOnClick) {
        contentView = LayoutInflater.from(context).inflate(R.layout.take_photo_pop, null);//把需要显示的弹窗布局加载;

        // Each store is opened with its table name and the create statement from TableSchemas.
        overtimeStore = new LocalDatabase(context, "Overtime", TableSchemas.getInstance().createOvertimeTableSql());
        leaveStore = new LocalDatabase(context, "Leave", TableSchemas.getInstance().createLeaveTableSql());

        List<ShiftRecord> savedOvertimeList;
        //初始化类和 列表
        overtimeRecord = new ShiftRecord();
        leaveRecord = new SalaryDeduction();
        //查询该日期的加班信息
        savedOvertimeList = RecordQueries.getInstance().queryOvertimeRecords(overtimeStore, "date", clickedDate);

        List<SalaryDeduction> savedLeaveList;
        //查询该日期的请假信息
        savedLeaveList = RecordQueries.getInstance().queryLeaveRecords(leaveStore, "date", clickedDate);

        // When several rows share the date, only the first one is used.
        if (savedOvertimeList.size() > 0) {
            savedOvertimeRecord = savedOvertimeList.get(0);//取出所需要加班信息
        }
        if (savedLeaveList.size() > 0) {
            savedLeaveRecord = savedLeaveList.get(0);//取出所需要请假信息
        }

        //将当前的加班信息设置为选定的加班信息
        overtimeRecord.date=clickedDate;
        leaveRecord.date=clickedDate;
        // clickedDate needs at least three dash-separated parts, and any suffix after a middle dot
        // in the third part is dropped; a two-digit value such as 07 becomes 7 because
        // substring(1,2) keeps only the second character.
        String year = clickedDate.split("-")[0];
        String month = clickedDate.split("-")[1];
        if (month.startsWith("0")) {
            month = month.substring(1,2);
        }
        String day = clickedDate.split("-")[2].split("·")[0];
        if (day.startsWith("0")) {
            day = day.substring(1,2);
        }
        // Both records get the same millisecond value from DateUtils for the parsed year, month
        // and day.
        leaveRecord.time=DateUtils.toTimeMillis(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day));
        overtimeRecord.time=DateUtils.toTimeMillis(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day));
        //获取到弹窗内的布局控件
        manHourText = contentView.findViewById(R.id.man_hour);//加班栏
        TextView dateText = contentView.findViewById(R.id.pop_time);//显示当前日期
        dateText.setText(clickedDate);//设置显示当前选择日期

        leaveText = contentView.findViewById(R.id.leave);//请假栏

        choiceClassesLayout = contentView.findViewById(R.id.choice_classes);//选择班次布局
        leaveFormLayout = contentView.findViewById(R.id.leave_form);//假条形式布局

        choiceClassesLabel = contentView.findViewById(R.id.choice_classes_text);//选择班次
        leaveFormLabel = contentView.findViewById(R.id.leave_form_text);//假条形式

        choiceClassesSpinner = contentView.findViewById(R.id.choice_classes_spinner);//选择班次值
        leaveFormSpinner = contentView.findViewById(R.id.leave_form_spinner);//假条形式值

        choiceHourText = contentView.findViewById(R.id.choice_time_hour);//小时数（加班）
        choiceMinuteText = contentView.findViewById(R.id.choice_time_m);//分钟数（加班）

        hourWheel = contentView.findViewById(R.id.wheel_view_wv);//小时数值
        minuteWheel = contentView.findViewById(R.id.wheel_view_wv2);//分钟数值

        // A new overtime type and remark start from the spinner texts in the layout. A new leave
        // type starts as 事假.
        overtimeRecord.multiple = leaveFormSpinner.getText().toString();
        overtimeRecord.shift = choiceClassesSpinner.getText().toString();
        //假设请假的原因是事假吧
        leaveRecord.type="事假";
        leaveRecord.shift=choiceClassesSpinner.getText().toString();
        // A saved record replaces the fresh one wholesale, so the stored type, shift and multiple
        // win over the defaults set just above.
        if (savedOvertimeRecord != null) {
            overtimeRecord = savedOvertimeRecord;
        }
        if (savedLeaveRecord != null) {
            leaveRecord = savedLeaveRecord;
        }
        manHourText.setOnClickListener(new ManHourClickListener(this, context));

        leaveText.setOnClickListener(new LeaveClickListener(this, context));

        choiceClassesSpinner.setOnClickListener(new ChoiceClassesClickListener(this, context));

        leaveFormSpinner.setOnClickListener(new LeaveFormClickListener(this, context));
        //自定义的时间控件
        hourWheel.offset = 1;
        hourWheel.setItems(Arrays.asList(Constents.HOURS));
        hourWheel.setOnSelectedListener(new HourWheelListener(this));

        minuteWheel.offset = 1;
        minuteWheel.setItems(Arrays.asList(Constents.MINUTES));
        minuteWheel.setOnSelectedListener(new MinuteWheelListener(this));
        // 取消按钮
        cancelButton = contentView.findViewById(R.id.btn_cancel);//取消
        // 保存按钮
        saveButton = contentView.findViewById(R.id.btn_save);//保存

        cancelButton.setOnClickListener(new CancelClickListener(this));

        // The save listener receives the clicked date and the click listener passed to this
        // constructor.
        saveButton.setOnClickListener(new SaveClickListener(this, clickedDate, itemsOnClick));

        // With the focusable setting below, a touch outside the window dismisses the popup.
        this.setOutsideTouchable(true);
        this.contentView.setOnTouchListener(new TouchListener(this));
        //设置内容视图
        this.setContentView(this.contentView);
        //设置弹窗高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗可获取焦点
        this.setFocusable(true);
        //设置被选中的加班信息

        if (savedOvertimeRecord != null) {
            // Only the overtime entry is shown at first; the scroll offset is index times
            // Constents.ITEM_HEIGHT, so 3 hours scrolls the hour wheel to 3 * ITEM_HEIGHT. Leave
            // values are restored only when the leave tab is chosen.
            this.hourWheel.setSelectedIndex(savedOvertimeRecord.hours);
            this.hourWheel.scrollTo(0, savedOvertimeRecord.hours * Constents.ITEM_HEIGHT);
            this.hourWheel.setSelection(savedOvertimeRecord.hours);

            this.minuteWheel.scrollTo(0, savedOvertimeRecord.minutes * Constents.ITEM_HEIGHT);
            this.minuteWheel.setSelectedIndex(savedOvertimeRecord.minutes);
            this.minuteWheel.setSelection(savedOvertimeRecord.minutes);

            this.choiceHourText.setText(savedOvertimeRecord.hours + "小时");
            this.choiceMinuteText.setText(savedOvertimeRecord.minutes + "分钟");
            this.leaveFormSpinner.setText(savedOvertimeRecord.multiple);
            this.choiceClassesSpinner.setText(savedOvertimeRecord.shift);
        }

        this.setAnimationStyle(R.style.take_photo_anim);
        //把背景设为半透明
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    // 弹出滚轮选择对话框，确定后把选中的值写回 button
    void showChoiceDialog(Context context, String[] options, String title, TextView button) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wheel = dialogView.findViewById(R.id.wheel_view_wv1);

        // The dialog wheel uses offset 2 and starts at the second option, so options must hold at
        // least two entries.
        wheel.offset = 2;
        wheel.setItems(Arrays.asList(options));
        wheel.setSelection(1);
        // The one-element array is a mutable holder: ItemSelectListener overwrites it on each
        // scroll and ChoiceDialogClickListener reads it on OK. Its start value is set to
        // options[1] to match the initial wheel selection.
        String[] selectedValues = {button.getText().toString()};
        selectedValues[0] = options[1];
        wheel.setOnSelectedListener(new ItemSelectListener(this, selectedValues));
        // Only a positive button is set, so leaving the dialog any other way changes neither the
        // view nor the records.
        new AlertDialog.Builder(context).setTitle(title).setView(dialogView).setPositiveButton("OK", new ChoiceDialogClickListener(this, button, selectedValues, title)).show();
    }
}
