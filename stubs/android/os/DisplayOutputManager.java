// Plain stand-in for android.os.DisplayOutputManager, the display-output service of the firmware of
// some Rockchip boxes (Giada DN72); Android's own API has no such class. There is no display
// hardware behind it here: it keeps what is set, so the code that drives it runs on this machine.
package android.os;

import java.util.HashMap;
import java.util.Map;

public class DisplayOutputManager {

    private final Map<Integer, String> mModes = new HashMap<>();
    final Map<Integer, Integer> mBrightness = new HashMap<>();

    /** The output interface that the display uses; this stand-in has one, interface 0. */
    public int getCurrentInterface(int display) {
        return 0;
    }

    /** The modes the connected screen offers: none here, as no screen is connected. */
    public String[] getModeList(int display, int iface) {
        return null;
    }

    public String getCurrentMode(int display, int iface) {
        return mModes.get(display);
    }

    public void setMode(int display, int iface, String mode) {
        mModes.put(display, mode);
    }

    /** Returns 0 on success, as the firmware's service does. */
    public int setBrightness(int display, int value) {
        mBrightness.put(display, value);
        return 0;
    }
}
