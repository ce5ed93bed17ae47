package sos.extra.toolkit.cmd;

import android.content.Context;
import android.os.ServiceManager;
import android.view.IWindowManager;

/**
 * Window manager commands, run in app_process by Cmd:
 * <pre>
 * freeze-rotation ROTATION   locks the screen in ROTATION (0 to 3)
 * thaw-rotation              lets the screen rotate again
 * </pre>
 */
public final class Wm {

    public static void main(String[] args) throws Exception {
        IWindowManager wm = IWindowManager.Stub.asInterface(ServiceManager.getService(Context.WINDOW_SERVICE));
        switch (args[0]) {
            case "freeze-rotation":
                wm.freezeRotation(Integer.parseInt(args[1]), "Wm");
                break;
            case "thaw-rotation":
                wm.thawRotation("Wm");
                break;
            default:
                Usage.fail(args[0]);
        }
    }
}
