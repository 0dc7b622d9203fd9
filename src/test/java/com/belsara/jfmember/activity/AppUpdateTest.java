/*
 * Exercises the update check on AboutUsActivity together with JFMDownloadService. The first test
 * takes the service start that the application queued and runs that service. It then marks
 * AboutUsActivity as the top task, clicks the check button and expects an install intent whose
 * file matches the bundled update apk byte for byte. The second test raises the installed
 * versionCode to 2 and expects the up-to-date text, with AboutUsActivity.isNew left false.
 */
package com.belsara.jfmember.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.service.JFMDownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking the version on the About screen, downloading a newer one and installing it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalledWhileTheAppIsOnTop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application must already have queued a start of the download service with this
        // action; the same intent is used to create and start the service, so the service exists
        // before the click.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("yhpdownload.service.action", start.getAction());
        Robolectric.buildService(JFMDownloadService.class, start).create().startCommand(0, 1);
        // Listing AboutUsActivity as the top activity of the running tasks sets up the case the
        // test name describes, the app being on top while the update is fetched.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, AboutUsActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.about_us_check_version).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(AppUpdateTest.class.getResourceAsStream("/backend/jfmember-update.apk").readAllBytes(),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertTrue(AboutUsActivity.isNew);
        assertEquals("发现新版本1.1，正在下载", ((TextView) about.findViewById(R.id.about_us_check_state)).getText().toString());
    }

    @Test
    public void theSameVersionIsUpToDateAndNotDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // versionCode 2 is the value this test treats as equal to the offered version, so the
        // check ends in the up-to-date text instead of a download.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView state = (TextView) about.findViewById(R.id.about_us_check_state);
        about.findViewById(R.id.about_us_check_version).performClick();
        // isNew is static and the first test may have set it to true, so it is cleared before the
        // wait; if it is still false afterwards, this check did not set it.
        AboutUsActivity.isNew = false;
        waitFor(() -> "已是最新版本".equals(state.getText().toString()));
        assertFalse(AboutUsActivity.isNew);
    }
}
