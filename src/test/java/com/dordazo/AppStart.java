package com.dordazo;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordazo.activityViews.SplashScreenActivity;
import com.dordazo.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start (README): starts the stand-in server, boots the launcher activity in Robolectric, prints the visible texts of each
 * screen and writes its screenshot to target/screens, then clicks, screen by screen, the views named in
 * -Dstart.path (texts or view id names, in a shown popup or dialog first, else a title of a popup or options menu;
 * comma-separated; "name=text" types the text into that field; "back" presses Back, "drawer" opens the navigation drawer,
 * "search" presses the keyboard's search key in the field typed into last, "enter" its action key (the field's imeOptions),
 * "wait" lets a second pass;
 * a field is also found by its hint, an image by the name of the drawable it shows; the services the app starts are run) and follows the activities they start, going back
 * to the screen below when one finishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String path = System.getProperty("start.path", "");
        StandIn.start();
        // sounds the app plays (e.g. a like's) are media the JVM host has no player for: each plays as a silent one
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        Activity activity = started(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        int screen = 0;
        activity = follow(activity);
        show(activity, screen++);
        Deque<Activity> back = new ArrayDeque<>();
        TextView typedInto = null;
        for (String step : path.isEmpty() ? new String[0] : path.split(",")) {
            String[] typed = step.split("=", 2);
            typed[0] = typed[0].trim();
            View target = null;
            if (step.trim().equals("drawer")) {
                openDrawer(activity.getWindow().getDecorView());
                continue;
            }
            if ((step.trim().equals("search") || step.trim().equals("enter")) && typedInto != null) {
                // "enter": the keyboard's action key as the field sets it (imeOptions)
                typedInto.onEditorAction(step.trim().equals("enter") ? typedInto.getImeOptions() & EditorInfo.IME_MASK_ACTION : EditorInfo.IME_ACTION_SEARCH);
                activity = follow(waitForScreenChange(activity));
                show(activity, screen++);
                continue;
            }
            if (step.trim().equals("wait")) {
                // a user waits a second: timers and delayed callbacks that fall due run
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                activity = follow(waitForScreenChange(activity));
                while (activity.isFinishing() && !back.isEmpty()) activity = returnTo(back.pop(), activity);
                show(activity, screen++);
                continue;
            }
            if (step.trim().equals("back")) typed = new String[]{"back"};
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) target = find(popup.getContentView(), typed[0], activity);
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && target == null; i--) {
                if (dialogs.get(i).isShowing()) target = find(dialogs.get(i).getWindow().getDecorView(), typed[0], activity);
            }
            if (target == null) target = find(activity.getWindow().getDecorView(), typed[0], activity);
            PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem popupItem = target == null && popupMenu != null && Shadows.shadowOf(popupMenu).isShowing() ? find(popupMenu.getMenu(), typed[0]) : null;
            MenuItem item = target == null && popupItem == null ? find(Shadows.shadowOf(activity).getOptionsMenu(), typed[0]) : null;
            // an AppCompat toolbar keeps its own menu
            androidx.appcompat.widget.Toolbar toolbar = target == null && popupItem == null && item == null ? toolbar(activity.getWindow().getDecorView()) : null;
            MenuItem toolbarItem = toolbar == null ? null : find(toolbar.getMenu(), typed[0]);
            assertTrue("no view or menu item '" + typed[0] + "' on " + activity.getClass().getSimpleName(),
                    target != null || popupItem != null || item != null || toolbarItem != null || step.trim().equals("back"));
            if (typed.length == 2) {
                typedInto = type(target, typed[1]);
                continue;
            }
            Activity before = activity;
            if (step.trim().equals("back")) activity.onBackPressed();
            else if (popupItem != null) Shadows.shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupItem);
            else if (item != null) activity.onOptionsItemSelected(item);
            else if (toolbarItem != null) toolbar.getMenu().performIdentifierAction(toolbarItem.getItemId(), 0);
            else click(target);
            activity = follow(waitForScreenChange(activity));
            if (activity != before) back.push(before);
            // a screen that finished itself goes back to the one under it
            while (activity.isFinishing() && !back.isEmpty()) activity = returnTo(back.pop(), activity);
            show(activity, screen++);
        }
    }

    /** The controllers of the screens started so far, to pause a screen that another covers and resume it after. */
    static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    static Activity started(ActivityController<? extends Activity> controller) {
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Back to the screen below one that finished, with its result when it was started for one. */
    static Activity returnTo(Activity below, Activity finished) {
        try {
            Shadows.shadowOf(below).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                    Shadows.shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e;
        }
        // then it comes to the front again, as on a device (lists that refresh in onResume do)
        ActivityController<?> controller = CONTROLLERS.get(below);
        if (controller != null && !below.isFinishing()) controller.restart().resume();
        ShadowLooper.idleMainLooper();
        return below;
    }

    /** The first toolbar on the screen, or null. */
    static androidx.appcompat.widget.Toolbar toolbar(View v) {
        if (v instanceof androidx.appcompat.widget.Toolbar) return (androidx.appcompat.widget.Toolbar) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.appcompat.widget.Toolbar found = toolbar(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the screen's navigation drawer. */
    static boolean openDrawer(View v) {
        if (v instanceof androidx.drawerlayout.widget.DrawerLayout) {
            ((androidx.drawerlayout.widget.DrawerLayout) v).openDrawer(androidx.core.view.GravityCompat.START, false);
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (openDrawer(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Types into the field (an EditText, or the one a TextInputLayout holds). */
    static TextView type(View v, String text) {
        TextView field = v instanceof TextView ? (TextView) v : v instanceof com.google.android.material.textfield.TextInputLayout
                ? ((com.google.android.material.textfield.TextInputLayout) v).getEditText() : null;
        assertNotNull("not a text field: " + v, field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
        return field;
    }

    /** Lets the looper run, for up to 3 s while the app waits on the (stand-in) server, until an activity starts. */
    static Activity waitForScreenChange(Activity activity) throws Exception {
        for (int i = 0; i < 60 && Shadows.shadowOf(activity).peekNextStartedActivity() == null && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return activity;
    }

    /** Follows the activities started from the current one (as the system would), returns the one in front. */
    static Activity follow(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper();
        Intent next;
        // the services the app started run, as the system would run them
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null && next.getComponent() != null) {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls)) {
                @SuppressWarnings("unchecked")
                Class<? extends IntentService> service = (Class<? extends IntentService>) cls;
                Robolectric.buildIntentService(service, next).create().handleIntent();
            } else {
                @SuppressWarnings("unchecked")
                Class<? extends Service> service = (Class<? extends Service>) cls;
                Robolectric.buildService(service, next).create().startCommand(0, 1);
            }
            // a second for what the service sent to reach the (stand-in) server
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            // an intent for another app (the dialer, a browser): the JVM host has none, so it is shown
            if (next.getComponent() == null) {
                System.out.println("  [intent] " + next.getAction() + " " + next.getDataString());
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<?> below = CONTROLLERS.get(activity);
            if (below != null && !activity.isFinishing()) below.pause().stop();
            activity = started(Robolectric.buildActivity(cls, next).setup());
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
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            List<String> shown = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), shown);
            System.out.println("  [dialog] " + String.join(" | ", shown));
        }
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            List<String> shown = new ArrayList<>();
            collectTexts(popup.getContentView(), shown);
            System.out.println("  [popup] " + String.join(" | ", shown));
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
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

    /** The item of a menu (the screen's options menu, a popup menu) whose title is {@code key}. */
    static MenuItem find(Menu menu, String key) {
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (key.contentEquals(String.valueOf(menu.getItem(i).getTitle()))) return menu.getItem(i);
        }
        return null;
    }

    /** The visible view whose text or id name is {@code key}. */
    static View find(View v, String key, Activity activity) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        // a field by its hint (two fields may share an id name)
        if (v instanceof TextView && ((TextView) v).getHint() != null && key.contentEquals(((TextView) v).getHint())) return v;
        if (v.getId() != View.NO_ID) {
            try {
                if (key.equals(activity.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        // an image (e.g. an icon tab) by the name of the drawable it shows
        int image = v instanceof android.widget.ImageView ? org.robolectric.util.ReflectionHelpers.getField(v, "mResource") : 0;
        if (image != 0 && key.equals(activity.getResources().getResourceEntryName(image))) return v;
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
            // a check box toggles once, whether or not a listener takes the click
            if (cur instanceof android.widget.CompoundButton) {
                cur.performClick();
                return;
            }
            if (cur.isClickable() && cur.performClick()) return;
        }
        v.performClick();
    }
}
