/*
 * Holds an empty read-only sentinel map. Proprietary migration runs only while the stored data is
 * this exact object.
 */
package io.torronix.android.control.timer.power.proprietary

import java.util.Collections
import java.util.LinkedHashMap
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule

object UnmigratedProprietaryPowerTimerRules {

    @JvmStatic
    val instance: Map<Int, ProprietaryPowerTimerRule> =
        Collections.unmodifiableMap(LinkedHashMap<Int, ProprietaryPowerTimerRule>(0))
}
