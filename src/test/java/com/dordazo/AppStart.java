package com.dordazo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dordazo.activityViews.SplashScreenActivity;
import com.dordazo.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * The app's start (README): starts the stand-in server, boots the launcher activity in Robolectric, prints the visible texts of each
 * screen and writes its screenshot to target/screens, then clicks, screen by screen, the views named in
 * -Dstart.path (texts or view id names, comma-separated; "name=text" types the text into that field) and
 * follows the activities they start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String path = System.getProperty("start.path", "");
        StandIn.start();
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        int screen = 0;
        activity = follow(activity);
        show(activity, screen++);
        for (String step : path.isEmpty() ? new String[0] : path.split(",")) {
            String[] typed = step.trim().split("=", 2);
            View target = find(activity.getWindow().getDecorView(), typed[0], activity);
            assertNotNull("no view '" + typed[0] + "' on " + activity.getClass().getSimpleName(), target);
            if (typed.length == 2) {
                type(target, typed[1]);
                continue;
            }
            click(target);
            activity = follow(waitForScreenChange(activity));
            show(activity, screen++);
        }
    }

    /** Types into the field (an EditText, or the one a TextInputLayout holds). */
    static void type(View v, String text) {
        TextView field = v instanceof TextView ? (TextView) v : v instanceof com.google.android.material.textfield.TextInputLayout
                ? ((com.google.android.material.textfield.TextInputLayout) v).getEditText() : null;
        assertNotNull("not a text field: " + v, field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Lets the looper run, for up to 5 s while the app waits on the (stand-in) server, until an activity starts. */
    static Activity waitForScreenChange(Activity activity) throws Exception {
        for (int i = 0; i < 100 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return activity;
    }

    /** Follows the activities started from the current one (as the system would), returns the one in front. */
    static Activity follow(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper();
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("=== screen " + screen + ": " + activity.getClass().getName());
        for (String t : texts) System.out.println("  " + t);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + png.getPath() + "]");
    }

    static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
            else if (((TextView) v).getHint() != null) out.add("(" + ((TextView) v).getHint() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** The visible view whose text or id name is {@code key}. */
    static View find(View v, String key, Activity activity) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v.getId() != View.NO_ID) {
            try {
                if (key.equals(activity.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, activity);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view (a text field's input), or the nearest clickable parent, or the list item that holds it. */
    static void click(View v) {
        if (v instanceof com.google.android.material.textfield.TextInputLayout) {
            v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
        }
        for (View cur = v; cur != null; cur = cur.getParent() instanceof View ? (View) cur.getParent() : null) {
            if (cur.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) cur.getParent();
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (cur.isClickable() && cur.performClick()) return;
        }
        v.performClick();
    }
}
