/*
 * Binds the attendance-cycle screen's views and attaches click listeners to its back, cancel and
 * confirm views. It keeps those three views so unbind can detach the listeners. Lookups fail at
 * construction when an id is missing or a view has the wrong type. The description strings name
 * onViewClicked, the activity's handler for these ids.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.wellenix.ui.view.WheelView;
import com.example.xuanyin.R;

public class CheckingActivity_ViewBinding implements Unbinder {

    private CheckingActivity target;

    /**
     * Held only so that unbind can remove their click listeners after the activity's fields are
     * cleared.
     */
    private View finishHeadView;
    private View cancelView;
    private View determineView;

    public CheckingActivity_ViewBinding(CheckingActivity target, View source) {
        this.target = target;

        // Each clickable view is found once and then cast, so the same instance serves both as the
        // field value and as the click target.
        View viewFinishHead = Utils.findRequiredView(source, R.id.finish_head, "field 'finishHead' and method 'onViewClicked'");
        target.finishHead = Utils.castView(viewFinishHead, R.id.finish_head, "field 'finishHead'", ImageView.class);
        finishHeadView = viewFinishHead;
        viewFinishHead.setOnClickListener(new CheckingFinishClickListener(this, target));

        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.checkingIn = Utils.findRequiredViewAsType(source, R.id.checking_in, "field 'checkingIn'", TextView.class);

        View viewCancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(viewCancel, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = viewCancel;
        viewCancel.setOnClickListener(new CheckingCancelClickListener(this, target));

        View viewDetermine = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
        target.determine = Utils.castView(viewDetermine, R.id.determine, "field 'determine'", TextView.class);
        determineView = viewDetermine;
        viewDetermine.setOnClickListener(new CheckingDetermineClickListener(this, target));

        target.checkingWheelView = Utils.findRequiredViewAsType(source, R.id.checking_wheel_view, "field 'checkingWheelView'", WheelView.class);
    }

    @Override
    public void unbind() {
        CheckingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw. The listeners are then removed
        // through the saved views, because the activity's own fields are already null by that
        // point.
        this.target = null;


        target.finishHead = null;

        target.headTitle = null;
        target.checkingIn = null;

        target.cancel = null;

        target.determine = null;

        target.checkingWheelView = null;


        finishHeadView.setOnClickListener(null);
        finishHeadView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        determineView.setOnClickListener(null);
        determineView = null;
    }
}
