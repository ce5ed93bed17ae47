package sos.extra.toolkit.cmd;

import android.content.Context;
import android.os.IPowerManager;
import android.os.ServiceManager;
import android.os.SystemClock;

/**
 * Power manager commands, run in app_process by Cmd:
 * <pre>
 * sleep   turns the screen off as the power button does
 * </pre>
 */
public final class Power {

    public static void main(String[] args) throws Exception {
        IPowerManager power = IPowerManager.Stub.asInterface(ServiceManager.getService(Context.POWER_SERVICE));
        switch (args[0]) {
            case "sleep":
                // Reason 4 is the power button, flags 0.
                power.goToSleep(SystemClock.uptimeMillis(), 4, 0);
                break;
            default:
                Usage.fail(args[0]);
        }
    }
}
