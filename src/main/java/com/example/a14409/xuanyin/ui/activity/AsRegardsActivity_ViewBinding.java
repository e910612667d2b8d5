/*
 * Binds the about screen's two header views onto the activity's fields by id and clears them again
 * on unbind. A missing or wrongly typed view makes the lookup fail at construction.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

public class AsRegardsActivity_ViewBinding implements Unbinder {

    private AsRegardsActivity target;

    public AsRegardsActivity_ViewBinding(AsRegardsActivity target, View source) {
        this.target = target;

        target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AsRegardsActivity target = this.target;
        // The first unbind drops the target, so a second call throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.finishHead = null;
        target.headTitle = null;
    }
}
