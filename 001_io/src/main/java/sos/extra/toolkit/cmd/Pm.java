package sos.extra.toolkit.cmd;

import android.app.ActivityThread;
import android.content.ComponentName;

import sos.extra.toolkit.cmd.pm.PreferredActivity;

/**
 * Package manager commands, run in app_process by Cmd:
 * <pre>
 * set-home-activity COMPONENT   makes COMPONENT (package/.Class) the home activity of user 0
 * </pre>
 */
public final class Pm {

    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "set-home-activity":
                PreferredActivity.setHomeActivity(ActivityThread.getPackageManager(),
                        ComponentName.unflattenFromString(args[1]), 0);
                break;
            default:
                Usage.fail(args[0]);
        }
    }
}
