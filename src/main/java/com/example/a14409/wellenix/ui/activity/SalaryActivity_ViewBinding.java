/*
 * Binds SalaryActivity's seven view fields, including the keyboard view, by id from a source view
 * and clears them on unbind. Each lookup throws if the id is missing from the layout or the view
 * is not of the field's type, so construction fails early on a layout mismatch. No listeners are
 * attached here, so unbind has only fields to clear. Calling unbind twice throws, because the
 * target reference is nulled first.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> SalaryActivity_ViewBinding
 */
public class SalaryActivity_ViewBinding implements Unbinder {
    private SalaryActivity target;

    public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
        this.target = target;

        target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.salaryText = Utils.findRequiredViewAsType(source, R.id.salary_text, "field 'salaryText'", TextView.class);
        target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salary_edit, "field 'salaryEdit'", EditText.class);
        // The salaryKeyboardView field is bound from the keyboard_view id, so the layout id and
        // the field name differ here.
        target.salaryKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'salaryKeyboardView'", MyKeyBoardView.class);
        target.overtimeText = Utils.findRequiredViewAsType(source, R.id.overtime_text, "field 'overtimeText'", TextView.class);
        target.overtimeEdit = Utils.findRequiredViewAsType(source, R.id.overtime_edit, "field 'overtimeEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        SalaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finishHead = null;
        target.headTitle = null;
        target.salaryText = null;
        target.salaryEdit = null;
        target.salaryKeyboardView = null;
        target.overtimeText = null;
        target.overtimeEdit = null;
    }
}
