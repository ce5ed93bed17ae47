// Plain stand-in for android.os.RkDisplayOutputManager, the display-output service of the firmware of
// Rockchip boxes (Giada DN75); Android's own API has no such class. It is the DN72 service (see
// DisplayOutputManager.kt) that also reads the brightness back.
package android.os

class RkDisplayOutputManager : DisplayOutputManager() {

    fun getBrightness(display: Int): Int = brightness[display] ?: 0
}
