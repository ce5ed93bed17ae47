// Plain stand-in for android.net.ethernet.EthernetManager, the Ethernet service ("ethernet") of the
// firmware of TPV/Sharp displays before Android 5; Android's own API has no such class, and no system
// service hands one out on this machine. It keeps whether Ethernet is switched on.
package android.net.ethernet;

public class EthernetManager {

    private boolean mEnabled;

    public boolean setEthernetEnabled(boolean enable) {
        mEnabled = enable;
        return true;
    }

    /** 1 while the interface is up, else 0. */
    public int getEthernetIfaceState() {
        return mEnabled ? 1 : 0;
    }
}
