package com.example.a14409.wellenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import standin.AdServer;
import standin.NewsServer;

/**
 * Starts the app as a user gets it, with Robolectric as the host: the local ad and news servers, then the
 * launcher intent, the splash until it opens the main screen, and the main screen until its popup
 * ad has had its time. Prints the texts on each screen and saves each as target/screens/NAME.png.
 * Not a test (its name keeps it out of `mvn test`); the README's "Start" runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AdServer ads = new AdServer(0);
        System.setProperty("wellenix.config.url", ads.base + "/config");
        NewsServer news = new NewsServer(0, "../stubs/standin/news.txt");
        System.setProperty("news.base.url", news.base + "/");

        Context context = RuntimeEnvironment.getApplication();
        ActivityController<?> splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash counts down in real time on Rx's computation thread; the looper runs along.
        // The shot is taken once the splash ad shows, or at the end of the count without one.
        ImageView ad = (ImageView) splash.get().findViewById(R.id.iv_image);
        while (ad.getDrawable() == null && !splash.get().isFinishing()) {
            run(100);
        }
        show("splash", splash.get());
        while (!splash.get().isFinishing()) {
            run(100);
        }
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();

        ActivityController<?> main = launch(next);
        show("main", main.get());
        // Three seconds on, the main screen asks for its popup ad.
        for (int i = 0; i < 100 && !popupShown(); i++) {
            run(100);
        }
        if (popupShown()) {
            run(500);
            show("main_ad", main.get());
        }
        main.pause().stop().destroy();
        ads.stop();
        news.stop();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<?> launch(Intent intent) throws ClassNotFoundException {
        System.out.println("-> " + intent);
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static void run(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean popupShown() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    /** Lays the window out on a 720 x 1280 screen under a status bar, as a device would, and draws it. */
    private static void show(String name, Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        draw(activity.getWindow().getDecorView(), canvas, 720, 1280);
        if (popupShown()) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            canvas.translate((720 - popup.getWidth()) / 2f, (1280 - popup.getHeight()) / 2f);
            draw(popup.getContentView().getRootView(), canvas, popup.getWidth(), popup.getHeight());
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getAbsolutePath());
    }

    private static void draw(View window, Canvas canvas, int width, int height) {
        Resources resources = window.getResources();
        int statusBar = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        window.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, statusBar, 0, 0)).build());
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        printTexts(window);
        window.draw(canvas);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            PagerAdapter pages = ((ViewPager) view).getAdapter();
            StringBuilder titles = new StringBuilder("   pages:");
            for (int i = 0; i < pages.getCount(); i++) {
                titles.append(i == ((ViewPager) view).getCurrentItem() ? " [" : " ").append(pages.getPageTitle(i))
                        .append(i == ((ViewPager) view).getCurrentItem() ? "]" : "");
            }
            System.out.println(titles);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
