package com.example.a14409.wellenix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.wellenix.utils.SpUtils;

public final class SalaryInputHelper {
    /**
     * Stores the edited field into the shared Constents.a slot picked by the label text; unknown
     * labels change nothing but the flag.
     */
    public static void saveInputValue(Context mContext, String text, EditText editText, String type) {
        // Flag set on every call, before the label is checked.
        Constents.b=true;
        switch (text){
            case "所得税扣款":
                // Percentage mode stores the raw input with "%"; otherwise deductions are stored
                // negated, and empty input becomes "-0.00".
                if (type.equals("自定义百分比")){
                    Constents.a.a= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.a.a="-0.00";
                    }else {
                        Constents.a.a="-"+ editText.getText().toString();
                    }
                }
                break;
            case "公积金":
                if (type.equals("自定义百分比")){
                    Constents.a.b= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.a.b="-0.00";
                    }else {
                        Constents.a.b="-"+ editText.getText().toString();
                    }

                }
                break;
            case "社保":
                if (type.equals("自定义百分比")){
                    Constents.a.c= editText.getText().toString()+"%";
                }else {
                    if (TextUtils.isEmpty(editText.getText().toString())){
                        Constents.a.c="-0.00";
                    }else {
                        Constents.a.c="-"+ editText.getText().toString();
                    }
                }
                break;
            case "请假":
                // No empty check: empty input stores just "-".
                Constents.a.d="-"+ editText.getText().toString();
                break;
            case "其他扣款":
                Constents.a.e="-"+ editText.getText().toString();
                break;
            case "补贴项目合计":
                Constents.a.f= editText.getText().toString();
                break;
            case "加班工资":
                Constents.a.g= editText.getText().toString();
                break;
            case "基本工资":
                Constents.a.h= editText.getText().toString();
                // Base salary is also persisted under "salary", which the calendar uses for the
                // hourly rate when no overtime rate is set.
                SpUtils.putString(mContext,"salary", Constents.a.h);
                break;
        }
    }

    /**
     * Copies already formatted text as is, with no sign or percent added and nothing persisted.
     */
    public static void saveViewValue(String text, TextView textView) {
        switch (text){
            case "所得税扣款":
                Constents.a.a= textView.getText().toString();
                break;
            case "公积金":
                Constents.a.b= textView.getText().toString();
                break;
            case "社保":
                Constents.a.c= textView.getText().toString();
                break;
            case "请假":
                Constents.a.d= textView.getText().toString();
                break;
            case "其他扣款":
                Constents.a.e= textView.getText().toString();
                break;
            case "补贴项目合计":
                Constents.a.f= textView.getText().toString();
                break;
            case "加班工资":
                Constents.a.g= textView.getText().toString();
                break;
            case "基本工资":
                Constents.a.h= textView.getText().toString();
                break;
        }
    }
}
