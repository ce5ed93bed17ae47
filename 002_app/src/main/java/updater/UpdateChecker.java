/*
 * Background thread that decides whether to open or install the io.torronix.android app: it
 * compares the installed package's version with the one the hosting InstallerActivity reads,
 * launches the installed app and finishes the activity on a match, and calls installApk otherwise.
 */
package updater;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tasks.InstallRunnable;

import io.torronix.open.InstallerActivity;

import pair.VersionInfo;

public final class UpdateChecker extends Thread {
    public final InstallRunnable host;

    public UpdateChecker(InstallRunnable host) {
        super();
        this.host = host;
    }

    // Launches the installed package when its version matches, otherwise installs the APK
    @Override
    public final void run() {
        InstallerActivity activity = this.host.activity;

        // When io.torronix.android is not installed, the lookup throws into the outer handler,
        // which installs the APK.
        try {
            PackageInfo pathInfo = activity.getPackageManager().getPackageInfo("io.torronix.android", 0);
            // versionCode is boxed to an Integer here, so the comparison succeeds only if
            // readPackageInfo also holds an Integer with the same value.
            VersionInfo currentInfo = new VersionInfo(pathInfo.versionCode, pathInfo.versionName);
            try {
                if (currentInfo.equals(activity.readPackageInfo())) {
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("io.torronix.android");
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent);
                        activity.finish();
                    } else {
                        // With no launch intent, the inner handler retries the lookup; if that is
                        // still null, the rethrown exception reaches the outer handler, which
                        // installs the APK.
                        throw new PackageManager.NameNotFoundException();
                    }
                } else {
                    activity.installApk();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Intent launchIntent1 = activity.getPackageManager().getLaunchIntentForPackage("io.torronix.android");
                if (launchIntent1 != null) {
                    activity.startActivity(launchIntent1);
                    activity.finish();
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            activity.installApk();
        }
    }
}
