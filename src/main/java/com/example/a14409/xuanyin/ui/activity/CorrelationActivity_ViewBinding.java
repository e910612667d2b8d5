/*
 * Binds CorrelationActivity's fields to views found under a source view, hooks up two click
 * handlers, and undoes it all in unbind. The constructor looks up each required id, casts the view
 * to the field's type and stores it on the target. The close and save views are also kept here so
 * unbind can detach their listeners. unbind may run only once, and afterwards all of the target's
 * view fields are null.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> CorrelationActivity_ViewBinding
 */
public class CorrelationActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; a null value means the bindings have
     * already been released.
     */
    private CorrelationActivity target;

    private View viewCorrelationFinish;

    private View viewBtnSave;

    public CorrelationActivity_ViewBinding(final CorrelationActivity target, View source) {
        this.target = target;

        View view;
        // The close view is looked up untyped first so the same reference can both be cast into
        // the field and receive a click listener.
        view = Utils.findRequiredView(source, R.id.correlation_finish, "field 'correlationFinish' and method 'onViewClicked'");
        target.correlationFinish = Utils.castView(view, R.id.correlation_finish, "field 'correlationFinish'", ImageView.class);
        viewCorrelationFinish = view;
        view.setOnClickListener(new CorrelationFinishClickListener(this,target));
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        viewBtnSave = view;
        view.setOnClickListener(new CorrelationSaveClickListener(this,target));
        target.correlationEdit = Utils.findRequiredViewAsType(source, R.id.correlation_edit, "field 'correlationEdit'", EditText.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrelationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.correlationFinish = null;
        target.typeName = null;
        target.btnSave = null;
        target.correlationEdit = null;
        target.describe = null;

        // Listeners are removed from the kept views so those views no longer hold the binding and
        // the target after release.
        viewCorrelationFinish.setOnClickListener(null);
        viewCorrelationFinish = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
