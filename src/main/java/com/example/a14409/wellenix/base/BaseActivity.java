/*
 * Base screen for the app's activities. onCreate paints a top_bg strip over the translucent status
 * bar, sets the layout on the activity from getActivity and binds its views, runs the four init
 * hooks, then hands the screen to PermissionUtils. The static currentActivity follows the screen
 * last created or resumed. onDone and navigateTo read it at call time. A permission result with at
 * least one grant calls onDone, which starts the GPS listener on that current screen.
 */
package com.example.a14409.wellenix.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.xuanyin.R;
import com.example.a14409.xuanyin.presenter.callback.CompletionCallback;
import com.example.a14409.wellenix.utils.PermissionUtils;
import com.wellenix.sdk.down.GPSlistener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements CompletionCallback{
    /**
     * Static and set by every onCreate and onResume, so it points at the screen last created or
     * shown; it is cleared when that screen is destroyed.
     */
    public static Activity currentActivity;
    protected abstract int getLayoutId();
    /**
     * The activity returned here, not this, gets setContentView and ButterKnife binding and
     * becomes currentActivity.
     */
    protected abstract Activity getActivity();
    /**
     * The four init hooks run in declaration order after binding, so bound views exist in
     * initViews; an exception in one skips the later hooks and the permission request.
     */
    protected abstract void initViews();
    protected abstract void initData();
    protected abstract void initListeners();
    protected abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The outer catch covers getColor, so a missing colour only logs and the layout is still
        // set.
        try {
            int statusBarColor = getResources().getColor(R.color.top_bg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//android 4.4以上才支持此功能
                try {
                    Window window = getWindow();
                    // The translucent flag lets content draw under the status bar; the view added
                    // below fills that area with the chosen colour.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
                    View statusBarView = new View(this);
                    // Height comes from getStatusBarHeight; a result of 0 leaves a zero-height,
                    // invisible strip.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight());
                    lp.gravity = Gravity.TOP;
                    statusBarView.setLayoutParams(lp);
                    statusBarView.setBackgroundColor(statusBarColor);
                    decorViewGroup.addView(statusBarView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Assigned before setContentView so the init hooks and PermissionUtils already see this
        // screen as current.
        currentActivity = getActivity();
        currentActivity.setContentView(getLayoutId());
        ButterKnife.bind(currentActivity);
        try {
            initViews();
            initData();
            initListeners();
            initPresenter();
            PermissionUtils.getInstance(currentActivity);//申请权限
            PermissionUtils.requestPermissions(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from another screen makes this one current again.
        currentActivity = getActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps a newer screen's reference when an older screen is destroyed after it.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name; an id of 0 means it was not found, so 0 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showToast(List<String> deniedPermissions) {
        for (int i = 0; i < deniedPermissions.size(); i++) {
            // One toast per entry, each showing the count: two entries give two toasts reading
            // "2".
            Toast.makeText(this, deniedPermissions.size() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array does nothing: no GPS start and no toast.
        if (grantResults.length > 0) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if(grantResults[i]!=PackageManager.PERMISSION_GRANTED){
                    // permissions and grantResults are parallel arrays, so index i pairs a name
                    // with its result.
                    deniedPermissions.add(permissions[i]);
                }
            }
            // The GPS call starts once when any permission was granted.
            if (deniedPermissions.size() < grantResults.length) {
                onDone();
            }
            //这个分支表示所有权限全部通过了
            if (deniedPermissions.isEmpty()) {
                showToast(deniedPermissions);
            }
        }
    }

    @Override
    public final void onDone() {
        // Passes whichever screen is current when called, which need not be this one.
        GPSlistener.getInstance().GPS(currentActivity);
    }

    public final void navigateTo(Class<? extends Activity> clazz) {
        // The intent is built from currentActivity but started from this activity.
        Intent intent = new Intent(currentActivity, clazz);
        startActivity(intent);
    }
}
