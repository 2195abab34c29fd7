package com.dordazo.testsupport;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.services.DepartmentDownloadService;
import com.dordazo.services.DownloadAudienceService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The dashboard as the sign-in opens it ("IsOfflineDataCalled" 1): it fetches the institute data and rights, then
 * downloads the offline directory of the selected year's departments. The download services it starts run as the
 * system runs them, until what the test needs is stored.
 */
public final class DashboardDownload {
    private DashboardDownload() {
    }

    public static DashboardActivity open(BooleanSupplier stored) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1)).setup().get();
        for (int i = 0; i < 200 && !stored.getAsBoolean(); i++) {
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
                String name = started.getComponent().getClassName();
                if (name.equals(DepartmentDownloadService.class.getName())) {
                    Robolectric.buildIntentService(DepartmentDownloadService.class, started).create().handleIntent();
                } else if (name.equals(DownloadAudienceService.class.getName())) {
                    Robolectric.buildIntentService(DownloadAudienceService.class, started).create().handleIntent();
                }
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("the dashboard's offline download stored nothing", stored.getAsBoolean());
        return dashboard;
    }
}
