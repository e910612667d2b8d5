/*
 * Binds EditActivity's nine view fields by id from a source view and clears them on unbind. Each
 * lookup requires the view to exist and to have the field's type, otherwise it throws, so the
 * layout must contain every id listed. No listeners are set here; EditActivity attaches them
 * itself in its init methods. unbind clears the stored target first, so a second call throws
 * instead of clearing twice.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> EditActivity_ViewBinding
 */
public class EditActivity_ViewBinding implements Unbinder {
    /**
     * Held only from construction until unbind, and null afterwards.
     */
    private EditActivity target;

    public EditActivity_ViewBinding(EditActivity target, View source) {
        this.target = target;

        // The quoted field descriptions appear in the exception message when a view is missing or
        // has the wrong type, which names the field at fault.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", MyKeyBoardView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit_, "field 'edit'", EditText.class);
        target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", TextView.class);
        target.settingMode = Utils.findRequiredViewAsType(source, R.id.setting_mode, "field 'settingMode'", TextView.class);
        target.editSettingMode = Utils.findRequiredViewAsType(source, R.id.edit_setting_mode, "field 'editSettingMode'", TextView.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    }

    @Override
    public void unbind() {
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyboardView = null;
        target.edit = null;
        target.finishHead = null;
        target.headTitle = null;
        target.editText = null;
        target.settingMode = null;
        target.editSettingMode = null;
        target.setting = null;
        target.percentage = null;
    }
}
