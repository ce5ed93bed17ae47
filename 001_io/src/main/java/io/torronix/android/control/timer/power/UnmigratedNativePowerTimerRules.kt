/*
 * Holds an empty read-only sentinel map; migration detects unmigrated native rules by identity,
 * not by emptiness.
 */
package io.torronix.android.control.timer.power

import java.util.Collections
import java.util.LinkedHashMap
import sos.control.timer.power.PowerTimerRule

object UnmigratedNativePowerTimerRules {

    @JvmStatic
    val instance: Map<Int, PowerTimerRule> =
        Collections.unmodifiableMap(LinkedHashMap<Int, PowerTimerRule>(0))
}
