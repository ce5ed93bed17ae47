package io.torronix.open;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import app.collect.Streams;
import pair.VersionInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemInstaller.class)
public class InstallerActivityTest {
    private static final String KIOSK = "io.torronix.android";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        SystemInstaller.reset();
    }

    /** The version that the kiosk app's manifest declares; the bundled APK is built from it. */
    static VersionInfo kioskVersion() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("../001_io/src/main/AndroidManifest.xml")), "UTF-8");
        Matcher code = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(manifest);
        Matcher name = Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(manifest);
        assertTrue(code.find() && name.find());
        return new VersionInfo(Integer.valueOf(code.group(1)), name.group(1));
    }

    private void installKiosk(int versionCode, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = KIOSK;
        info.versionCode = versionCode;
        info.versionName = versionName;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(KIOSK, "io.torronix.android.Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void readsPackageAndVersionFromTheBundledApk() throws Exception {
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create(new Bundle()).get();
        assertEquals(kioskVersion(), activity.readPackageInfo());
    }

    /** Below API 21: the system installer reads a world-readable copy in the cache. */
    @Test
    public void copiesTheApkForTheInstallerOfOldVersions() throws Exception {
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create(new Bundle()).get();
        File copy = activity.copyToCacheFile(app.getAssets().open("setup/sos.apk"));
        assertEquals(new File(app.getCacheDir(), "installer/io.torronix.android.apk").getCanonicalFile(), copy);
        assertArrayEquals(Files.readAllBytes(Paths.get("target/assets/setup/sos.apk")), Files.readAllBytes(copy.toPath()));
        assertTrue(Files.getPosixFilePermissions(copy.toPath()).contains(PosixFilePermission.OTHERS_READ));
    }

    @Test
    public void launchesTheInstalledKioskOfTheSameVersion() throws Exception {
        VersionInfo bundled = kioskVersion();
        installKiosk((Integer) bundled.versionCode, bundled.versionName);
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create().get();
        SystemInstaller.awaitInstallerThread();

        assertEquals(new ComponentName(KIOSK, "io.torronix.android.Main"), shadowOf(activity).getNextStartedActivity().getComponent());
        assertNull(SystemInstaller.statusReceiver);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installsAnOtherVersionThroughASessionAndLaunchesItOnSuccess() throws Exception {
        installKiosk(0, "0.9");
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create().get();
        SystemInstaller.awaitInstallerThread();

        ByteArrayOutputStream bundled = new ByteArrayOutputStream();
        try (InputStream in = app.getAssets().open("setup/sos.apk")) {
            Streams.copy(in, bundled);
        }
        assertArrayEquals(bundled.toByteArray(), SystemInstaller.written.toByteArray());
        assertTrue(activity.isFinishing());

        SystemInstaller.report(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, KIOSK));
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(KIOSK, "io.torronix.android.Main"), launch.getComponent());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
