package io.torronix.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallerReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void receive(Intent result) {
        app.sendBroadcast(result.setComponent(new ComponentName(app, InstallerReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedInstallShowsTheStatuses() {
        receive(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra("android.content.pm.extra.LEGACY_STATUS", -25));
        assertEquals("Setup failed (status 5, legacy status -25).", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConfirmationIsStartedOnlyInAnotherPackageAndWithoutUriGrants() {
        ComponentName confirm = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.Confirm");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(confirm);
        IntentFilter filter = new IntentFilter("android.content.pm.action.CONFIRM_INSTALL");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(confirm, filter);
        Intent confirmation = new Intent("android.content.pm.action.CONFIRM_INSTALL").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        receive(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirmation));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm, started.getComponent());
        assertEquals(0, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // one that resolves to this app is not started
        receive(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, new Intent(app, InstallerActivity.class)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
