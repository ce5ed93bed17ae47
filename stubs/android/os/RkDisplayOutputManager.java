// Plain stand-in for android.os.RkDisplayOutputManager, the display-output service of the firmware of
// Rockchip boxes (Giada DN75); Android's own API has no such class. It is the DN72 service (see
// DisplayOutputManager.java) that also reads the brightness back.
package android.os;

public class RkDisplayOutputManager extends DisplayOutputManager {

    public int getBrightness(int display) {
        Integer value = mBrightness.get(display);
        return value == null ? 0 : value;
    }
}
