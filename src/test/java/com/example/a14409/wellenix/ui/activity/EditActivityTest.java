/*
 * Drives EditActivity with a title and a negative money extra, then types on its own keyboard view
 * through the StatisticsSupport helpers. It checks the header and the starting text, typing at the
 * cursor, the cancel key, deletions down to a bare decimal part, and that the header button saves
 * the amount, negated, to the shared edited salary.
 */
package com.example.a14409.wellenix.ui.activity;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.keys;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.xuanyin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The amount typed on the numeric keyboard, two decimals at most, cancel and back. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /** The flag would make the next monthly sheet that resumes apply this edit. */
    @After
    public void clearEdit() {
        Constents.salaryEdited = false;
    }

    @Test
    public void keyboardTypesTwoDecimalsCancelToastsAndBackSaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("title", "请假").putExtra("money", "-12.5");
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertEquals("请假编辑", activity.headTitle.getText().toString());
        assertEquals("12.5", activity.edit.getText().toString());

        activity.edit.performClick();
        assertEquals(View.VISIBLE, activity.keyboardView.getVisibility());
        // The cursor goes after the fourth character, the end of 12.5; typing 3 gives 12.53, and
        // the 4 is dropped because it would make a third decimal.
        activity.edit.setSelection(4);
        type(activity, "34");
        assertEquals("12.53", activity.edit.getText().toString());

        // Cancel toasts and hides the keyboard but leaves the activity open.
        keys(activity, Keyboard.KEYCODE_CANCEL);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.keyboardView.getVisibility());
        assertFalse(activity.isFinishing());

        activity.edit.performClick();
        // With the cursor after the 1 of 12.53, the first delete removes it and leaves 2.53; the
        // second finds nothing before the cursor.
        activity.edit.setSelection(1);
        keys(activity, Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_DELETE);
        assertEquals("2.53", activity.edit.getText().toString());
        // The cursor after the 2 lets one delete leave only the decimal part, .53.
        activity.edit.setSelection(1);
        keys(activity, Keyboard.KEYCODE_DELETE);
        assertEquals(".53", activity.edit.getText().toString());

        // Reset so the assertion below shows that the header button's save raised the flag.
        Constents.salaryEdited = false;
        activity.finishHead.performClick();
        assertTrue(Constents.salaryEdited);
        // The saved value is the field text with a minus in front, so there is no leading zero:
        // -.53.
        assertEquals("-.53", Constents.editedSalary.leave);
        assertTrue(activity.isFinishing());
    }
}
