/*
 * Tests the 我的 tab of the main screen: its clock-in day count, the name and signature edited on
 * CorrelationActivity, the rows that open other screens, the update-check toast, and the avatar's
 * storage permission and camera flow. Permission prompts are answered by feeding a result back to
 * the dialog intent Robolectric recorded, with the same answer for every permission asked. All
 * tests share the controller field; openTab sets it up, denies the startup prompt and pages to the
 * tab.
 */
package com.example.a14409.wellenix.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.wellenix.ui.activity.MainActivity;
import com.example.a14409.wellenix.ui.activity.SalaryActivity;
import com.example.a14409.wellenix.utils.Records;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.xuanyin.ui.activity.AsRegardsActivity;
import com.example.a14409.xuanyin.ui.activity.CheckingActivity;
import com.example.a14409.xuanyin.ui.activity.CorrelationActivity;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own controller and a
     * fresh main screen.
     */
    final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    MyFragment openTab() {
        main.setup();
        // The startup permission request leaves a dialog intent queued. Answering it here removes
        // it, so later getNextStartedActivityForResult calls see only what the test itself
        // triggers.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        ((ViewPager) main.get().findViewById(R.id.tab_vp)).setCurrentItem(2);
        // Changing the page posts work to the main looper, so idle lets the tab's fragment be
        // created before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the same answer to all that the permission dialog on screen asks, as the user would. */
    void answerPermissions(int answer) {
        // A permission request appears as an activity started for result, whose intent lists the
        // asked names under EXTRA_REQUEST_PERMISSIONS_NAMES.
        Intent dialog = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // There is one result for each asked name, in the same order and all equal to answer.
        int[] answers = new int[asked.length];
        Arrays.fill(answers, answer);
        shadowOf(main.get()).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
    }

    /** Taps the name or signature, then builds the edit screen from the intent it started. */
    CorrelationActivity edit(int view, String type) {
        tap(main.get().findViewById(view));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The type extra tells the edit screen which field it edits, so tapping the wrong row
        // fails here.
        assertEquals(type, intent.getStringExtra("type"));
        return Robolectric.buildActivity(CorrelationActivity.class, intent).setup().get();
    }

    @Test
    public void theTabCountsClockInDaysAndShowsTheNameAndSignatureSavedOnTheEditScreen() {
        // Clock-in records of 0 h on days 2 and 3 of March 2026; the tab counts days, not hours,
        // so it shows 2.
        for (int day = 2; day <= 3; day++) {
            Records.overtime(RuntimeEnvironment.getApplication(), 2026, 3, day, 0, 0, "工作日1.0倍", "白班");
        }
        MyFragment me = openTab();
        assertEquals("2", me.dayNumber.getText().toString());

        CorrelationActivity name = edit(R.id.userName, "名称");
        assertEquals("更改名字", name.<TextView>findViewById(R.id.type_name).getText().toString());
        name.<EditText>findViewById(R.id.correlation_edit).setText("小王");
        tap(name.findViewById(R.id.btn_save));
        assertTrue(name.isFinishing());

        CorrelationActivity signature = edit(R.id.signature, "签名");
        signature.<EditText>findViewById(R.id.correlation_edit).setText("不保存");
        // correlation_finish leaves without saving, so the typed text must not reach the tab.
        tap(signature.findViewById(R.id.correlation_finish));
        assertTrue(signature.isFinishing());
        // The tab is expected to show the saved name and signature again after a pause and resume.
        main.pause().resume();
        assertEquals("小王", me.userName.getText().toString());
        // The signature stays empty because the discarded edit was never saved.
        assertEquals("", me.signature.getText().toString());

        signature = edit(R.id.signature, "签名");
        signature.<EditText>findViewById(R.id.correlation_edit).setText("多劳多得");
        tap(signature.findViewById(R.id.btn_save));
        main.pause().resume();
        assertEquals("多劳多得", me.signature.getText().toString());
    }

    @Test
    public void theRowsOpenTheirScreensAndTheUpdateCheckSaysItIsTheLatest() {
        openTab();
        ShadowActivity shadow = shadowOf(main.get());
        tap(main.get().findViewById(R.id.wodecaoke));
        assertEquals(SalaryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(main.get().findViewById(R.id.clocing_in));
        assertEquals(CheckingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(main.get().findViewById(R.id.inspect_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(main.get().findViewById(R.id.as_regards));
        AsRegardsActivity about = Robolectric.buildActivity(AsRegardsActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals("关于我们", about.<TextView>findViewById(R.id.head_title).getText().toString());
        tap(about.findViewById(R.id.finish_head));
        assertTrue(about.isFinishing());
    }

    @Test
    public void theAvatarAsksForStorageThenKeepsThePhotoTheCameraTook() throws Exception {
        MyFragment me = openTab();
        ShadowActivity shadow = shadowOf(main.get());
        me.headImage.performClick();
        // The first tap only requests storage permission; the camera is opened only after the
        // grant and the answer below.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The grant in the application shadow makes later permission checks pass, while the dialog
        // answer on the next line delivers the result callback.
        shadowOf(main.get().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermissions(PackageManager.PERMISSION_GRANTED);

        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.iflytek.voiceadsdemo.fileProvider", output.getAuthority());
        // The photo file is expected under external storage, named by the output URI's last path
        // segment.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        // The camera writes the photo through the content URI it was handed.
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(
                main.get().getContentResolver().openFileDescriptor(output, "w"))) {
            // An 8 x 6 PNG is written, and its width of 8 is checked at the end to show the avatar
            // loaded this file.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With EXTRA_OUTPUT set, the camera returns no data intent, so the result carries null and
        // the fragment has to read the file itself.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        // The photo's absolute path is stored under the preference key image.
        assertEquals(photo.getAbsolutePath(), SpUtils.getString(main.get(), "image"));
        assertEquals(8, ((BitmapDrawable) me.headImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aRefusedStoragePermissionOnlySaysItIsNeeded() {
        openTab().headImage.performClick();
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertEquals("需要存储权限", ShadowToast.getTextOfLatestToast());
        // Null means no camera intent was started after the refusal.
        assertNull(shadowOf(main.get()).getNextStartedActivityForResult());
    }
}
