/*
 * Adapts a SOS clock to a ThreeTenBp Clock. Instants come from its millisecond time, and the zone
 * comes from the override or else the clock's zone ID.
 */
package sos.extra.clock.threetenbp

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** Adapter implementing a ThreeTenBp clock with a SOS one. */
internal class AdoptedClock(
    private val impl: sos.extra.clock.Clock,
    private val zoneOverride: ZoneId?
) : Clock() {

    override fun getZone(): ZoneId =
        zoneOverride ?: ZoneId.of(impl.zone)

    override fun instant(): Instant =
        Instant.ofEpochMilli(impl.time)

    override fun withZone(zone: ZoneId): Clock =
        AdoptedClock(impl, zone)
}
