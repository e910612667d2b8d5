/*
 * Checks that LoadingDialog shows its "加载中…" hint and an endlessly rotating image while it is
 * shown. It also checks that dismissing the dialog hides it and takes the animation off the image.
 */
package com.example.a14409.wellenix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    @Test
    public void theDialogShowsItsHintAndTurnsItsImageUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("加载中…", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        ImageView image = dialog.findViewById(R.id.iv_loading);
        Animation turning = image.getAnimation();
        assertTrue(turning instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, turning.getRepeatCount());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
        // After dismiss the image has no animation left, so nothing keeps it turning once the
        // dialog is gone.
        assertNull(image.getAnimation());
    }
}
