/*
 * Publishes the app's dynamic launcher shortcuts: a login/register shortcut when isTokenBlank is
 * false, plus announcement, attendance and homework shortcuts for each rights flag equal to 1.
 * createShortcut collects ShortcutInfo objects and their IDs in two instance lists. It then calls
 * removeShortcuts to disable those IDs and clear all dynamic shortcuts before publishing the whole
 * list with setDynamicShortcuts. Both lists only grow within an instance, so entries from an
 * earlier call remain in them. All work is skipped below API 25 (N_MR1), where ShortcutManager
 * does not exist.
 */
package com.dordazo.Utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.R;
import com.dordazo.activityViews.SplashScreenActivity;
import com.dordazo.announcement.AnnouncementListActivity;
import com.dordazo.calenderModule.AttendanceActivity;

import java.util.ArrayList;

public class ShortCutManagerUtils {
    /**
     * Shortcuts to publish, in the order they were added; setDynamicShortcuts receives this whole
     * list.
     */
    private ArrayList<ShortcutInfo> arrayListShortCutInfo = new ArrayList<>();
    /**
     * IDs matching the entries of arrayListShortCutInfo, which removeShortcuts disables.
     */
    private ArrayList<String> arrayListShortCutId = new ArrayList<>();

    /**
     * When isTokenBlank is false, the login/register shortcut is added and published at once; the
     * rights-based shortcuts are then added and the list is published again. Exceptions from the
     * shortcut manager or the database lookup are printed and swallowed.
     */
    public void createShortcut(Activity context, boolean isTokenBlank) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
                if (!isTokenBlank) {
                    Intent splashIntent = new Intent(context.getApplicationContext(), SplashScreenActivity.class);
                    // ShortcutInfo.Builder.setIntent rejects an intent without an action, so each
                    // shortcut intent sets ACTION_VIEW.
                    splashIntent.setAction(Intent.ACTION_VIEW);

                    final ShortcutInfo shortcutUser = new ShortcutInfo.Builder(context, "shortCutSplashScreen")
                            .setIntent(splashIntent)
                            .setLongLabel(context.getString(R.string.Login_or_Register))
                            .setShortLabel(context.getString(R.string.Login_or_Register))
                            .setDisabledMessage("Please login to open this shortcut")
                            .setIcon(Icon.createWithResource(context, R.drawable.icon))
                            .build();

                    arrayListShortCutInfo.add(shortcutUser);
                    arrayListShortCutId.add("shortCutSplashScreen");
                    // Publishing here keeps the login shortcut live even if the rights lookup
                    // below finds nothing and the method exits early.
                    removeShortcuts(context);
                    if (arrayListShortCutInfo.size() > 0) {
                        mShortcutManager.setDynamicShortcuts(arrayListShortCutInfo);
                    }
                }
                RightsResponseObj responseObj = new DatabaseUtils().getCurrentRights();
                // With no stored rights the method returns, leaving only what was published above.
                if (responseObj == null)
                    return;

                // Each feature shortcut is added only when its flag is exactly 1; any other value
                // leaves it out.
                if (responseObj.getFlag_announcement() == 1) {
                    Intent announcementIntent = new Intent(context.getApplicationContext(), AnnouncementListActivity.class);
                    announcementIntent.setAction(Intent.ACTION_VIEW);

                    final ShortcutInfo shortcutAnnouncement = new ShortcutInfo.Builder(context, "shortCutAnnouncement")
                            .setIntent(announcementIntent)
                            .setLongLabel(context.getString(R.string.announcement))
                            .setShortLabel(context.getString(R.string.announcement))
                            .setDisabledMessage("Please login to open this shortcut")
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_announcement_svg))
                            .build();

                    arrayListShortCutInfo.add(shortcutAnnouncement);
                    arrayListShortCutId.add("shortCutAnnouncement");
                }


                if (responseObj.getFlag_fill_attendance() == 1) {
                    Intent attendanceIntent = new Intent(context.getApplicationContext(), AttendanceActivity.class);
                    attendanceIntent.setAction(Intent.ACTION_VIEW);

                    final ShortcutInfo shortcutAttendance = new ShortcutInfo.Builder(context, "shortcutAttendance")
                            .setIntent(attendanceIntent)
                            .setLongLabel(context.getString(R.string.take_attendance))
                            .setShortLabel(context.getString(R.string.take_attendance))
                            .setDisabledMessage("Please login to open this shortcut")
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_take_attendance))
                            .build();

                    arrayListShortCutInfo.add(shortcutAttendance);
                    arrayListShortCutId.add("shortcutAttendance");
                }


                if (responseObj.getFlag_homework_management() == 1) {
                    Intent homeworkIntent = new Intent(context.getApplicationContext(), AddHomeWorkActivity.class);
                    homeworkIntent.setAction(Intent.ACTION_VIEW);

                    final ShortcutInfo shortcutHomework = new ShortcutInfo.Builder(context, "shortcutHomework")
                            .setIntent(homeworkIntent)
                            .setLongLabel(context.getString(R.string.add_homework))
                            .setShortLabel(context.getString(R.string.add_homework))
                            .setDisabledMessage("Please login to open this shortcut")
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_homework))
                            .build();

                    arrayListShortCutInfo.add(shortcutHomework);
                    arrayListShortCutId.add("shortcutHomework");
                }
                // Clears the earlier publication before republishing the combined list, which
                // still includes the login shortcut if it was added.
                removeShortcuts(context);
                if (arrayListShortCutInfo.size() > 0) {
                    mShortcutManager.setDynamicShortcuts(arrayListShortCutInfo);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * disableShortcuts acts on the IDs collected so far, which also disables pinned copies of
     * those shortcuts. removeAllDynamicShortcuts then clears every dynamic shortcut of the app,
     * not just those IDs. Exceptions are printed and swallowed.
     */
    public void removeShortcuts(Activity context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
                mShortcutManager.disableShortcuts(arrayListShortCutId);
                mShortcutManager.removeAllDynamicShortcuts();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
