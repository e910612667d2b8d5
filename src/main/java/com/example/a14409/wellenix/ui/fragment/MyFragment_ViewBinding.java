/*
 * Binds MyFragment's views from an inflated layout. Seven text rows get both a field and a
 * debounced click listener that calls onViewClicked(View). Six containers and the avatar get only
 * a field; no listener is set here for the avatar. The root view itself gets a listener that calls
 * the no-argument onViewClicked(). Unbind nulls every field and detaches all eight listeners,
 * including the root's, and may run only once.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *
 * 我
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the binding as cleared; a second unbind throws.
     */
    private MyFragment target;

    /**
     * The eight listener hosts, kept so unbind can detach them after the fragment fields are
     * already null.
     */
    private View viewUserName;
    private View viewSignature;
    private View viewWodecaoke;
    private View viewClocingIn;
    private View viewWorkday;
    private View viewInspectUpdate;
    private View viewAsRegards;
    private View viewSource;

    /**
     * Any listed id missing from source, or holding the wrong widget type, throws here. Binding
     * does not go ahead half-done.
     */
    public MyFragment_ViewBinding(final com.example.a14409.wellenix.ui.fragment.MyFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
        target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row below shares this handler, so MyFragment routes by the clicked view's
                // id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.signature, "field 'signature' and method 'onViewClicked'");
        target.signature = Utils.castView(view, R.id.signature, "field 'signature'", TextView.class);
        viewSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These six are only looked up and cast. The avatar's click listener is set by MyFragment
        // itself after binding, and unbind does not remove it.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
        target.clockInDays = Utils.findRequiredViewAsType(source, R.id.clock_in_days, "field 'clockInDays'", TextView.class);
        target.dayNumber = Utils.findRequiredViewAsType(source, R.id.day_number, "field 'dayNumber'", TextView.class);
        target.llDuanlian = Utils.findRequiredViewAsType(source, R.id.ll_duanlian, "field 'llDuanlian'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.wodecaoke, "field 'wodecaoke' and method 'onViewClicked'");
        target.wodecaoke = Utils.castView(view, R.id.wodecaoke, "field 'wodecaoke'", TextView.class);
        viewWodecaoke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.clocing_in, "field 'clocingIn' and method 'onViewClicked'");
        target.clocingIn = Utils.castView(view, R.id.clocing_in, "field 'clocingIn'", TextView.class);
        viewClocingIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.workday, "field 'workday' and method 'onViewClicked'");
        target.workday = Utils.castView(view, R.id.workday, "field 'workday'", TextView.class);
        viewWorkday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.inspect_update, "field 'inspectUpdate' and method 'onViewClicked'");
        target.inspectUpdate = Utils.castView(view, R.id.inspect_update, "field 'inspectUpdate'", TextView.class);
        viewInspectUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.as_regards, "field 'asRegards' and method 'onViewClicked'");
        target.asRegards = Utils.castView(view, R.id.as_regards, "field 'asRegards'", TextView.class);
        viewAsRegards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The root view comes from the no-id @OnClick and is passed in as source. Its clicks go to
        // the empty no-argument handler, not the id-based one.
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // Reading the field into a local first means the null check and the clearing act on one
        // value; a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.signature = null;
        target.llUser = null;
        target.headImage = null;
        target.clockInDays = null;
        target.dayNumber = null;
        target.llDuanlian = null;
        target.wodecaoke = null;
        target.clocingIn = null;
        target.workday = null;
        target.inspectUpdate = null;
        target.llPersonal = null;
        target.asRegards = null;

        // Each listener holds the fragment through the captured target, so detaching it lets the
        // views and the fragment be collected independently.
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewSignature.setOnClickListener(null);
        viewSignature = null;
        viewWodecaoke.setOnClickListener(null);
        viewWodecaoke = null;
        viewClocingIn.setOnClickListener(null);
        viewClocingIn = null;
        viewWorkday.setOnClickListener(null);
        viewWorkday = null;
        viewInspectUpdate.setOnClickListener(null);
        viewInspectUpdate = null;
        viewAsRegards.setOnClickListener(null);
        viewAsRegards = null;
        // The root view's listener is removed as well; otherwise the view tree would keep calling
        // into a fragment whose bound fields are null.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
