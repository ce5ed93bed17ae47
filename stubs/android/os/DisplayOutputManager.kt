// Plain stand-in for android.os.DisplayOutputManager, the display-output service of the firmware of
// some Rockchip boxes (Giada DN72); Android's own API has no such class. There is no display
// hardware behind it here: it keeps what is set, so the code that drives it runs on this machine.
package android.os

open class DisplayOutputManager {

    private val modes = HashMap<Int, String>()
    internal val brightness = HashMap<Int, Int>()

    /** The output interface that [display] uses; this stand-in has one, interface 0. */
    fun getCurrentInterface(display: Int): Int = 0

    /** The modes the connected screen offers: none here, as no screen is connected. */
    fun getModeList(display: Int, iface: Int): Array<String>? = null

    fun getCurrentMode(display: Int, iface: Int): String? = modes[display]

    fun setMode(display: Int, iface: Int, mode: String) {
        modes[display] = mode
    }

    /** Returns 0 on success, as the firmware's service does. */
    fun setBrightness(display: Int, value: Int): Int {
        brightness[display] = value
        return 0
    }
}
