package sos.control.brightness

import org.junit.Assert.assertEquals
import org.junit.Test

/** The share of the range each device's own scale is read from and written to. */
class BrightnessTest {

    @Test
    fun `a share maps onto a device's scale and back, offset scales included`() {
        assertEquals(0, Brightness.Relative(0.5f).toInt(-32..31))
        assertEquals(-32, Brightness.Relative(0f).toInt(-32..31))
        assertEquals(31, Brightness.Relative(1f).toInt(-32..31))
        assertEquals(128, Brightness.Relative(0.5f).toInt(255))
        assertEquals(create(0.5f), 0.create(-50..50))
        assertEquals(create(1, 4), 25.create(100))
    }
}
