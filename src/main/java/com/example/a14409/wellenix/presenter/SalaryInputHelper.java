/*
 * Writes edited salary figures into the shared Constents.editedSalary. The target field is picked
 * by the row's Chinese label. saveInputValue reads an EditText, shapes the text by label and mode,
 * marks the salary as edited, and stores base pay in SpUtils as well. saveViewValue copies a
 * TextView's text unchanged, without setting the flag or saving anything. Both switch on text, so
 * a null label throws NullPointerException.
 */
package com.example.a14409.wellenix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.wellenix.utils.SpUtils;

public final class SalaryInputHelper {
    /**
     * Stores the edited field into the shared Constents.editedSalary item picked by the label text; unknown
     * labels change nothing but the flag.
     */
    public static void saveInputValue(Context mContext, String text, EditText editText, String type) {
        Constents.salaryEdited=true;
        switch (text){
            case "所得税扣款":
                // Only the exact type "自定义百分比" is percent mode: "3" becomes "3%", but empty input
                // becomes just "%". Any other type is amount mode: "3" becomes "-3" and empty
                // input becomes "-0.00".
                if (type.equals("自定义百分比")){
                    Constents.editedSalary.incomeTax= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.editedSalary.incomeTax="-0.00";
                    }else {
                        Constents.editedSalary.incomeTax="-"+ editText.getText().toString();
                    }
                }
                break;
            case "公积金":
                if (type.equals("自定义百分比")){
                    Constents.editedSalary.accumulation= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.editedSalary.accumulation="-0.00";
                    }else {
                        Constents.editedSalary.accumulation="-"+ editText.getText().toString();
                    }

                }
                break;
            case "社保":
                if (type.equals("自定义百分比")){
                    Constents.editedSalary.society= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.editedSalary.society="-0.00";
                    }else {
                        Constents.editedSalary.society="-"+ editText.getText().toString();
                    }
                }
                break;
            case "请假":
                // No empty check here, so empty input is stored as "-".
                Constents.editedSalary.leave="-"+ editText.getText().toString();
                break;
            case "其他扣款":
                Constents.editedSalary.otherDeduction="-"+ editText.getText().toString();
                break;
            case "补贴项目合计":
                // Subsidy and overtime pay are stored without a sign.
                Constents.editedSalary.subsidy= editText.getText().toString();
                break;
            case "加班工资":
                Constents.editedSalary.overtimePay= editText.getText().toString();
                break;
            case "基本工资":
                Constents.editedSalary.basicPay= editText.getText().toString();
                // Only base pay is saved under "salary", which SalaryCalendarPresenter uses for
                // the hourly rate when "overtime" is unset.
                SpUtils.putString(mContext,"salary", Constents.editedSalary.basicPay);
                break;
        }
    }

    /**
     * The shown text is stored as it is: no sign or percent is added.
     */
    public static void saveViewValue(String text, TextView textView) {
        switch (text){
            case "所得税扣款":
                Constents.editedSalary.incomeTax= textView.getText().toString();
                break;
            case "公积金":
                Constents.editedSalary.accumulation= textView.getText().toString();
                break;
            case "社保":
                Constents.editedSalary.society= textView.getText().toString();
                break;
            case "请假":
                Constents.editedSalary.leave= textView.getText().toString();
                break;
            case "其他扣款":
                Constents.editedSalary.otherDeduction= textView.getText().toString();
                break;
            case "补贴项目合计":
                Constents.editedSalary.subsidy= textView.getText().toString();
                break;
            case "加班工资":
                Constents.editedSalary.overtimePay= textView.getText().toString();
                break;
            case "基本工资":
                Constents.editedSalary.basicPay= textView.getText().toString();
                break;
        }
    }
}
