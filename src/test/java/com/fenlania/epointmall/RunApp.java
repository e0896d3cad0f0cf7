package com.fenlania.epointmall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.epointmall.activity.GuideActivity;
import com.fenlania.epointmall.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity against the mall server
 * stand-in, lets the clock run (property run.seconds, default 6) and prints each screen it passes
 * (the splash's countdown too). On the first-run guide it acts as the person: pages through it and
 * taps its button. It prints the last activity's view tree and any popup over it and writes
 * target/screen.png; then it agrees to the agreement popup, starts the app a second time on the
 * same install and writes target/screen2.png. Its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends MallTestBase {
    private PopupWindow seenPopup;

    @Test
    public void run() throws Exception {
        System.out.println("mall server: " + server.baseUrl());
        System.out.println("== first start (fresh install) ==");
        Activity current = runFrom(launch());
        show(current, "target/screen.png");
        agree();

        System.out.println();
        System.out.println("== second start (same install) ==");
        current = runFrom(launch());
        show(current, "target/screen2.png");
    }

    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** Opens a screen as a device shows it: created, resumed, visible and with window focus. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().windowFocusChanged(true).get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the clock run, following every screen the app opens. */
    private Activity runFrom(Activity current) throws InterruptedException {
        int seconds = Integer.getInteger("run.seconds", 6);
        String countdown = null;
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (current instanceof StartActivity && !current.isFinishing()) {
                String now = ((TextView) current.findViewById(R.id.tv_time_start)).getText().toString();
                if (!now.equals(countdown)) {
                    countdown = now;
                    System.out.println("  countdown " + now + "  [跳过]");
                }
            }
            if (current instanceof GuideActivity && !current.isFinishing()) {
                pageThroughGuide((GuideActivity) current);
            }
            Intent next = nextScreen(current);
            if (next != null) {
                current = open(next);
            }
        }
        idle();
        return current;
    }

    /** The next screen the activity started (a permission request is not a screen). */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** What a person does on the guide: swipes to each page, then taps the button on the last. */
    private static void pageThroughGuide(GuideActivity guide) {
        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            idle();
            System.out.println("  guide page " + (i + 1) + "/" + pager.getAdapter().getCount());
        }
        TextView go = guide.findViewById(R.id.tv_go_guide);
        System.out.println("  tap [" + go.getText() + "]");
        go.performClick();
        idle();
    }

    /** The person agrees to the agreement popup of the first start, as on a device. */
    private void agree() {
        if (seenPopup != null && seenPopup.isShowing()) {
            TextView confirm = seenPopup.getContentView().findViewById(R.id.tv_confirm_prompt);
            System.out.println("  tap [" + confirm.getText() + "]");
            confirm.performClick();
            idle();
        }
    }

    /** Prints the screen's view tree and the popup over it, and writes what a person sees. */
    private void show(Activity current, String file) throws Exception {
        System.out.println("current activity: " + current.getClass().getName());
        View root = current.getWindow().getDecorView();
        print(root, 0);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup != seenPopup && popup.isShowing()) {
            seenPopup = popup;
            System.out.println("popup over it: " + popup.getClass().getSimpleName());
            View content = popup.getContentView();
            print(content, 1);
            if (popup.getBackground() != null) {
                popup.getBackground().setBounds(0, 0, 1080, 1920);
                popup.getBackground().draw(canvas);
            }
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            content.draw(canvas);
        }
        File out = new File(file);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // ids made in code have no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
