package com.example.a14409.xuanyin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckingActivityTest {
    @Test
    public void theDayTurnedToOnTheWheelIsShownAndSavedAsThePayCycleStart() {
        CheckingActivity activity = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        activity.checkingWheelView.scrollTo(0, 14 * Constents.ITEM_HEIGHT);
        assertEquals("15号", activity.checkingIn.getText().toString());

        activity.findViewById(R.id.determine).performClick();
        assertEquals("15", SpUtils.getString2(activity, "checking"));
        assertTrue(activity.isFinishing());
    }
}
