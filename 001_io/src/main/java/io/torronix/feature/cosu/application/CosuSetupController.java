package io.torronix.feature.cosu.application;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Device owner and device admin of this app, and what they allow: lock task packages and the
 * package verifier. Java getters, so Kotlin callers may read isDeviceOwner as a property too.
 */
public class CosuSetupController {

    private static final String ADMIN_RECEIVER = "com.sellenia.dpc.AdminReceiver";

    private final Context context;
    private final DevicePolicyManager devicePolicyManager;

    public CosuSetupController(Context context, DevicePolicyManager devicePolicyManager) {
        this.context = context;
        this.devicePolicyManager = devicePolicyManager;
    }

    public ComponentName getAdminComponent() {
        return new ComponentName(context, ADMIN_RECEIVER);
    }

    public boolean isDeviceOwner() {
        return devicePolicyManager.isDeviceOwnerApp(context.getPackageName());
    }

    public boolean isDeviceAdmin() {
        return devicePolicyManager.isAdminActive(getAdminComponent());
    }

    /**
     * Works only where this app may manage device admins (a system or privileged install);
     * elsewhere the platform refuses and the exception reaches the caller.
     */
    public void acquireDeviceOwner() throws ReflectiveOperationException {
        acquireDeviceAdmin();
        DevicePolicyManager.class.getMethod("setDeviceOwner", ComponentName.class)
                .invoke(devicePolicyManager, getAdminComponent());
    }

    public void acquireDeviceAdmin() throws ReflectiveOperationException {
        DevicePolicyManager.class.getMethod("setActiveAdmin", ComponentName.class, boolean.class)
                .invoke(devicePolicyManager, getAdminComponent(), true);
    }

    @SuppressWarnings("deprecation")
    public void releaseDeviceOwner() {
        devicePolicyManager.clearDeviceOwnerApp(context.getPackageName());
    }

    public void releaseDeviceAdmin() {
        devicePolicyManager.removeActiveAdmin(getAdminComponent());
    }

    public boolean canSetLockTaskPackages() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isDeviceOwner();
    }

    public void setLockTaskPackages(List<String> packageNames) {
        devicePolicyManager.setLockTaskPackages(getAdminComponent(), packageNames.toArray(new String[0]));
    }

    /**
     * Lets bundled packages install without the verifier's prompt; only the device owner may.
     */
    public void disablePackageVerifier() {
        if (isDeviceOwner()) {
            devicePolicyManager.setGlobalSetting(getAdminComponent(), "package_verifier_enable", "0");
        }
    }

}
