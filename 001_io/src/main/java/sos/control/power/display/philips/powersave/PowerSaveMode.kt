/*
 * Four power save modes, carrying numeric values 1 through 4.
 */
package sos.control.power.display.philips.powersave

enum class PowerSaveMode(private val value: Int) {
    MODE1(1),
    MODE2(2),
    MODE3(3),
    MODE4(4);

    fun toInt() = value
}
