package sos.extra.toolkit.cmd;

import android.app.admin.IDevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.ServiceManager;
import android.util.Base64;

/**
 * Device policy commands, run in app_process by Cmd:
 * <pre>
 * install-ca-cert BASE64   installs the DER certificate as a user CA
 * set-active-admin ADMIN   activates the device admin receiver ADMIN (package/.Class)
 * </pre>
 */
public final class Dpm {

    public static void main(String[] args) throws Exception {
        IDevicePolicyManager dpm = IDevicePolicyManager.Stub.asInterface(
                ServiceManager.getService(Context.DEVICE_POLICY_SERVICE));
        switch (args[0]) {
            case "install-ca-cert":
                if (!dpm.installCaCert(null, "com.android.shell", Base64.decode(args[1], Base64.DEFAULT))) {
                    System.err.println("Failed to install CA cert.");
                    System.exit(1);
                }
                break;
            case "set-active-admin":
                dpm.setActiveAdmin(ComponentName.unflattenFromString(args[1]), true, 0);
                break;
            default:
                Usage.fail(args[0]);
        }
    }
}
