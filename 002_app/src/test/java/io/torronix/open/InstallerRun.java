package io.torronix.open;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the installer as its launcher icon does, on a device with an older kiosk app, and prints what it
 * does: README's command runs it (-Dtest=InstallerRun); it is no part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemInstaller.class)
public class InstallerRun {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "io.torronix.android";
        installed.versionCode = 0;
        installed.versionName = "0.9";
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("io.torronix.android", "io.torronix.android.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        System.out.println("installed: io.torronix.android (0, 0.9)");

        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).setup().get();
        SystemInstaller.awaitInstallerThread();
        System.out.println("bundled setup/sos.apk (versionCode, versionName): " + activity.readPackageInfo());
        if (SystemInstaller.statusReceiver == null) {
            System.out.println("no install session; started " + shadowOf(activity).getNextStartedActivity());
            return;
        }
        System.out.println("session committed: " + SystemInstaller.written.size() + " bytes written; activity finishing: "
                + activity.isFinishing());

        SystemInstaller.report(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, "io.torronix.android"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("system reported STATUS_SUCCESS; InstallerReceiver started " + shadowOf(app).getNextStartedActivity());
    }
}
