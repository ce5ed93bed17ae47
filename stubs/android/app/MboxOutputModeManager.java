// Plain stand-in for android.app.MboxOutputModeManager, the output-mode service
// ("mbox_outputmode_service") of the firmware of Amlogic set-top boxes; Android's own API has no such
// class, and no system service hands one out on this machine. There is no output hardware behind it:
// the calls change nothing.
package android.app;

public class MboxOutputModeManager {

    public void setOutputMode(String mode) {}

    /** Tells the firmware that HDMI is plugged in, so that it picks the output mode again. */
    public void setHdmiPlugged() {}
}
