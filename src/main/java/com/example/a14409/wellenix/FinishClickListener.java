/*
 * Click handler that finishes the Xunfei screen it was built with, closing it on tap.
 */
package com.example.a14409.wellenix;

import android.view.View;

final class FinishClickListener
    implements android.view.View.OnClickListener
{

    final Xunfei activity;

    FinishClickListener(Xunfei xunfei)
    {
        activity = xunfei;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }
}
