package sos.content.browser

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    /** The theme crosses to the browser process inside the open intent: every part must survive it. */
    @Test
    fun `a theme survives the parcel round trip`() {
        val theme = Theme {
            base = Theme.Base.DARK
            shape { cornerSize = 8 }
            colors { primary = 0xff336699.toInt(); control = 0xffffffff.toInt() }
            widgets {
                editAddress { colors { background = Theme.Color.Raw(0x80000000.toInt()); text = Theme.Color.Primary } }
                buttonClose { icon = Theme.Widgets.ButtonClose.Icon.CANCEL; text = "Done"; colors { background = Theme.Color.Control } }
                progress { color = Theme.Color.Background }
            }
        }
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(theme, 0)
            parcel.setDataPosition(0)
            val read = parcel.readParcelable<Theme>(Theme::class.java.classLoader)!!
            assertEquals(theme.toString(), read.toString())
            assertEquals(parcel.dataSize(), parcel.dataPosition())
        } finally {
            parcel.recycle()
        }
    }
}
