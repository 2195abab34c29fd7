package com.dordazo;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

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

import server.StandInServer;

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
 * -Dstart.path (texts or view id names, "name#2" the second match, in the screen's shown popup or dialog first, then in an open drawer, else a title of a popup or options menu;
 * comma-separated; "name=text" types the text into that field; "back" presses Back, "drawer" opens the navigation drawer,
 * "search" presses the keyboard's search key in the field typed into last, "enter" its action key (the field's imeOptions),
 * "wait" lets a second pass, "hold:x" long-presses x, "Allow" / "Don't allow" answers the system's permission dialog; "id=value" also turns a picker (a number, HH:mm, yyyy-MM-dd), "<otp>" is the last
 * code the stand-in sent by SMS;
 * a field is also found by its hint, an image by the name of the drawable it shows; the services the app starts and the
 * downloads it hands to the DownloadManager are run) and follows the activities they start, going back
 * to the screen below when one finishes. A tap is a touch at the view's centre, after scrolling it into sight.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String path = System.getProperty("start.path", "");
        StandInServer server = StandIn.start();
        // the platform's clock (a CalendarView's today) starts at 1970 in Robolectric; a device's shows the date
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // a device has an ANDROID_ID (Robolectric leaves it unset) and the FCM token it got at start-up (Firebase's
        // onNewToken; Play services are absent here); registration sends both
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        com.mpt.storage.SharedPreferenceUtil.putValue("fcmToken", "fcm-device-1");
        com.mpt.storage.SharedPreferenceUtil.save();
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
            if ((step.trim().equals("Allow") || step.trim().equals("Don't allow")) && Shadows.shadowOf(activity).getLastRequestedPermission() != null) {
                // the system's permission dialog: its answer goes back through the platform's dispatch, which clears the open request
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
                boolean allow = step.trim().equals("Allow");
                if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
                Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                activity = follow(waitForScreenChange(activity));
                while (activity.isFinishing() && !back.isEmpty()) activity = returnTo(back.pop(), activity);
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
            boolean hold = typed[0].startsWith("hold:");
            if (hold) typed[0] = typed[0].substring(5).trim();
            List<View> windows;
            PopupMenu popupMenu;
            MenuItem popupItem, item, toolbarItem;
            androidx.appcompat.widget.Toolbar toolbar;
            // what is still loading: a finger waits up to two seconds for it to show
            for (int wait = 0; ; wait++) {
                // the windows, front first: the screen's shown popup, its shown dialogs, the open drawer, the screen
                windows = new ArrayList<>();
                PopupWindow popup = popup(activity);
                if (popup != null) windows.add(popup.getContentView().getRootView());
                List<Dialog> dialogs = ShadowDialog.getShownDialogs();
                for (int i = dialogs.size() - 1; i >= 0; i--) {
                    if (dialogs.get(i).isShowing() && ofScreen(dialogs.get(i).getContext(), activity)) windows.add(dialogs.get(i).getWindow().getDecorView());
                }
                View drawer = openDrawerPanel(activity.getWindow().getDecorView());
                if (drawer != null) windows.add(drawer);
                windows.add(activity.getWindow().getDecorView());
                target = find(windows, typed[0], activity);
                popupMenu = ShadowPopupMenu.getLatestPopupMenu();
                popupItem = target == null && popupMenu != null && Shadows.shadowOf(popupMenu).isShowing() ? find(popupMenu.getMenu(), typed[0]) : null;
                item = target == null && popupItem == null ? find(Shadows.shadowOf(activity).getOptionsMenu(), typed[0]) : null;
                // an AppCompat toolbar keeps its own menu
                toolbar = target == null && popupItem == null && item == null ? toolbar(activity.getWindow().getDecorView()) : null;
                toolbarItem = toolbar == null ? null : find(toolbar.getMenu(), typed[0]);
                // a view below the fold: the lists and scroll views of the window in front scroll down, as a user's finger does, until it is there
                for (int i = 0; i < 40 && target == null && popupItem == null && item == null && toolbarItem == null && !step.trim().equals("back") && scrollDown(windows.get(0)); i++) {
                    target = find(windows, typed[0], activity);
                }
                if (target != null || popupItem != null || item != null || toolbarItem != null || step.trim().equals("back") || wait == 40) break;
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("no view or menu item '" + typed[0] + "' on " + activity.getClass().getSimpleName(),
                    target != null || popupItem != null || item != null || toolbarItem != null || step.trim().equals("back"));
            if (typed.length == 2) {
                // "<otp>": the code of the last SMS the stand-in sent (printed as "[sms] ...")
                typedInto = type(target, typed[1].replace("<otp>", server.lastOtp()));
                continue;
            }
            Activity before = activity;
            if (step.trim().equals("back")) activity.onBackPressed();
            else if (popupItem != null) Shadows.shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupItem);
            else if (item != null) activity.onOptionsItemSelected(item);
            else if (toolbarItem != null) toolbar.getMenu().performIdentifierAction(toolbarItem.getItemId(), 0);
            else tap(target, hold);
            activity = follow(waitForScreenChange(activity));
            if (activity != before) back.push(before);
            // a screen started with FLAG_ACTIVITY_CLEAR_TOP closes an earlier one of its kind and the screens above that
            if (activity != before && (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (Activity a : back) if (a.getClass() == activity.getClass()) { while (back.pop() != a) ; break; }
            }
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

    /** The open panel of the screen's navigation drawer, or null. */
    static View openDrawerPanel(View v) {
        if (v instanceof androidx.drawerlayout.widget.DrawerLayout) {
            androidx.drawerlayout.widget.DrawerLayout layout = (androidx.drawerlayout.widget.DrawerLayout) v;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View panel = layout.getChildAt(i);
                if (((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) panel.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY && layout.isDrawerOpen(panel)) return panel;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View panel = openDrawerPanel(((ViewGroup) v).getChildAt(i));
            if (panel != null) return panel;
        }
        return null;
    }

    /** The shown popup of this screen, or null: one that another screen showed (a field's error popup) stays behind when that screen closes. */
    static PopupWindow popup(Activity activity) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() || !ofScreen(popup.getContentView().getContext(), activity) ? null : popup;
    }

    /** Whether a window's context (a popup's, a dialog's) is this screen's: one of a screen that closed stays behind (ShadowDialog keeps every dialog shown). */
    static boolean ofScreen(android.content.Context context, Activity activity) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        return !(context instanceof Activity) || context == activity;
    }

    /** Types into the field (an EditText, or the one a TextInputLayout holds), or turns a picker: a number, HH:mm, yyyy-MM-dd. */
    static TextView type(View v, String text) {
        String[] parts = text.split("[:-]");
        if (v instanceof NumberPicker) {
            // as a turn of the wheel does, the picker's listener hears of it
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(v, "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Integer.parseInt(text.trim())),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        } else if (v instanceof TimePicker) {
            ((TimePicker) v).setHour(Integer.parseInt(parts[0].trim()));
            ((TimePicker) v).setMinute(Integer.parseInt(parts[1].trim()));
        } else if (v instanceof DatePicker) {
            ((DatePicker) v).updateDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2].trim()));
        }
        if (v instanceof NumberPicker || v instanceof TimePicker || v instanceof DatePicker) {
            ShadowLooper.idleMainLooper();
            return null;
        }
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
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    System.out.println("  [permissions] " + String.join(", ", next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " | Allow | Don't allow");
                    continue;
                }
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
        // the downloads the app handed to the system's DownloadManager run, as the system would run them
        com.dordazo.testsupport.SystemDownloads.run();
        return activity;
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("=== screen " + screen + ": " + activity.getClass().getName());
        for (String t : texts) System.out.println("  " + t);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || !ofScreen(dialog.getContext(), activity)) continue;
            List<String> shown = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), shown);
            System.out.println("  [dialog] " + String.join(" | ", shown));
        }
        PopupWindow popup = popup(activity);
        if (popup != null) {
            List<String> shown = new ArrayList<>();
            collectTexts(popup.getContentView(), shown);
            System.out.println("  [popup] " + String.join(" | ", shown));
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // the views' animations (a list's rows fading in) run on the drawing time that a frame sets: a first draw starts them,
        // a draw a minute on ends them (it still shows none of the rows), the picture is the draw after it
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        for (long later : new long[]{0, 60_000, 60_000}) {
            if (attachInfo != null) org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis() + later);
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
        }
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

    /** The view named {@code key} ("name#2": its second match) in the first window, front first, that has one; one on a page aside (a pager's other page) last. */
    static View find(List<View> windows, String key, Activity activity) {
        String[] nth = key.split("(?<=\\S)#(?=\\d+$)");
        int n = nth.length == 2 ? Integer.parseInt(nth[1]) : 1;
        for (View w : windows) {
            View found = find(w, nth[0], activity, true, new int[]{n});
            if (found != null || (found = find(w, nth[0], activity, false, new int[]{n})) != null) return found;
        }
        return null;
    }

    /** The left[0]-th visible view (only one within the screen's width, if asked: above or below the fold, not aside) whose text or id name is {@code key}. */
    static View find(View v, String key, Activity activity, boolean notAside, int[] left) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || (notAside && (at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0))) return null;
        // a field also by its hint (two fields may share an id name)
        boolean named = v instanceof TextView && (key.contentEquals(((TextView) v).getText()) || ((TextView) v).getHint() != null && key.contentEquals(((TextView) v).getHint()));
        if (!named && v.getId() != View.NO_ID) {
            try {
                named = key.equals(activity.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        // an image (e.g. an icon tab) by the name of the drawable it shows
        int image = v instanceof android.widget.ImageView ? org.robolectric.util.ReflectionHelpers.getField(v, "mResource") : 0;
        if (named || image != 0 && key.equals(activity.getResources().getResourceEntryName(image))) return --left[0] == 0 ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, activity, notAside, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view where a finger would: a touch (down, up; held for a long press) at the centre of its shown part,
     * sent to its window, so the app's touch listeners and the clickable parent get it. A view out of sight is
     * scrolled into view first; one on a pager's other page is clicked as before, one with no size or outside the window not at all.
     */
    static void tap(View v, boolean hold) {
        if (v instanceof com.google.android.material.textfield.TextInputLayout) {
            v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
        }
        // a floating action menu opens by its own "+" button
        if (v instanceof com.github.clans.fab.FloatingActionMenu) v = org.robolectric.util.ReflectionHelpers.getField(v, "mMenuButton");
        Rect shown = new Rect();
        int[] at = new int[2], parentAt = new int[2];
        // out of sight: the nearest list or scroll view that can go its way scrolls, as a finger does, until it shows
        for (int i = 0; i < 60 && v.isAttachedToWindow() && !v.getGlobalVisibleRect(shown); i++) {
            v.getLocationInWindow(at);
            int direction = 0;
            boolean across = false;
            View p = v.getParent() instanceof View ? (View) v.getParent() : null;
            for (; p != null && !(p instanceof androidx.viewpager.widget.ViewPager); p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                p.getLocationInWindow(parentAt);
                direction = at[1] >= parentAt[1] + p.getHeight() ? 1 : at[1] + v.getHeight() <= parentAt[1] ? -1 : 0;
                if (direction != 0 && p.canScrollVertically(direction)) break;
                // a row that scrolls sideways (a tab strip)
                direction = at[0] >= parentAt[0] + p.getWidth() ? 1 : at[0] + v.getWidth() <= parentAt[0] ? -1 : 0;
                if (across = direction != 0 && p.canScrollHorizontally(direction)) break;
            }
            if (p == null || p instanceof androidx.viewpager.widget.ViewPager) break;
            if (across) {
                p.scrollBy(direction * Math.max(1, p.getWidth() * 2 / 3), 0);
                ShadowLooper.idleMainLooper();
            } else scroll(p, direction);
        }
        if (!v.isAttachedToWindow() || !v.getGlobalVisibleRect(shown)) {
            String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            // one with no size on the screen: a finger can't tap it
            if (v.isAttachedToWindow() && (v.getWidth() == 0 || v.getHeight() == 0)) {
                System.out.println("  [no size] " + name);
                return;
            }
            // one outside the window that no scrolling brings in, and not on a pager's other page: a finger can't reach it either
            boolean onPage = false;
            for (ViewParent p = v.getParent(); p instanceof View && !onPage; p = p.getParent()) onPage = p instanceof androidx.viewpager.widget.ViewPager;
            if (v.isAttachedToWindow() && !onPage) {
                System.out.println("  [not shown] " + name);
                return;
            }
            if (hold) v.performLongClick();
            else click(v);
            return;
        }
        // a field that a first tap would only focus: this tap is the second
        if (v.isFocusableInTouchMode() && !v.isFocused()) v.requestFocus();
        long down = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        if (hold) ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, java.util.concurrent.TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // the click the view posts (a list's once its row has shown pressed; a menu's buttons one after another) runs
        ShadowLooper.idleMainLooper(v.getParent() instanceof com.github.clans.fab.FloatingActionMenu ? 1000 : Math.max(ViewConfiguration.getTapTimeout(), ViewConfiguration.getPressedStateDuration()), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Scrolls down by most of its height the last shown list or scroll view under v that can go further; false when none can. */
    static boolean scrollDown(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return false;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            if (scrollDown(((ViewGroup) v).getChildAt(i))) return true;
        }
        if (!v.canScrollVertically(1)) return false;
        scroll(v, 1);
        return true;
    }

    /**
     * Scrolls a list or scroll view by most of its height, down (1) or up (-1). One that scrolls nested (a list under a
     * collapsing header) offers the drag to its parents first and hands on what it can't take, as a finger's drag does.
     */
    static void scroll(View v, int direction) {
        int by = direction * Math.max(1, v.getHeight() * 2 / 3);
        if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(by);
        else if (v instanceof androidx.core.view.NestedScrollingChild && v.startNestedScroll(View.SCROLL_AXIS_VERTICAL)) {
            int[] consumed = new int[2];
            v.dispatchNestedPreScroll(0, by, consumed, null);
            int before = v.getScrollY();
            v.scrollBy(0, by - consumed[1]);
            // a list hands on the rest itself
            int taken = v.getScrollY() - before;
            if (!(v instanceof androidx.recyclerview.widget.RecyclerView)) v.dispatchNestedScroll(0, taken, 0, by - consumed[1] - taken, null);
            v.stopNestedScroll();
        } else v.scrollBy(0, by);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view (a text field's input), or the nearest clickable parent, or the list item that holds it (a view out of sight). */
    static void click(View v) {
        if (v instanceof com.google.android.material.textfield.TextInputLayout) {
            v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
        }
        for (View cur = v; cur != null; cur = cur.getParent() instanceof View ? (View) cur.getParent() : null) {
            // a check box toggles once, whether or not a listener takes the click
            if (cur instanceof android.widget.CompoundButton) {
                cur.performClick();
                return;
            }
            if (cur.isClickable() && cur.performClick()) return;
            if (cur.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) cur.getParent();
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        v.performClick();
    }
}
