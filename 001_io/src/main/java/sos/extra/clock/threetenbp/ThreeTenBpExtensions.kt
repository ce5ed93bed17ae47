@file:JvmName("ThreeTenBpExtensions")

package sos.extra.clock.threetenbp

import org.threeten.bp.Clock

/** Converts a SOS clock to a ThreeTenBp counterpart. */
fun sos.extra.clock.Clock.toClock(): Clock =
    AdoptedClock(this, null)
