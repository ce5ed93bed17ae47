/*
 * Builds plugin method adapters that let a JavaScript caller read and change the device time. Each
 * provider wraps a lambda with the factory's dispatcher and with JSON converters from
 * factory.jsonAdapters, typed through tokenType. The getter turns the clock's epoch milliseconds
 * and zone id into ZonedTimeData. The setters decode a JSON input object and pass its fields to
 * TimeManager, and for the NTP case to NtpManager, then return Unit.
 */
package io.torronix.display.j2js.control.time

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.time.TimeManager
import sos.control.time.ntp.NtpManager
import sos.extra.clock.Clock

object DateTimeJsModule {

    /**
     * Resolves the type of [T]; wildcard parameterized types collapse to their raw type,
     * other types get their wildcards removed.
     */
    private inline fun <reified T> tokenType(): Type {
        // Capturing the type through an anonymous TypeToken subclass keeps the generic arguments
        // of T, not only its class.
        val type = object : TypeToken<T>() {}.type
        return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
    }

    /**
     * The clock is read inside the lambda, so each invocation reports the time at that moment
     * rather than when the adapter was built.
     */
    fun provideSystemGetZonedTimeMethod(clock: Clock, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return NoInputPluginMethodAdapter(
                factory.dispatcher,
                {
                    // clock.time is read as epoch milliseconds. An unknown zone id makes
                    // ZoneId.of throw instead of falling back to UTC.
                    val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(clock.time), ZoneId.of(clock.zone))
                    ZonedTimeData.from(zonedDateTime)
                },
                factory.jsonAdapters.typeToJson<ZonedTimeData>(tokenType<ZonedTimeData>())
        )
    }

    fun provideSystemSetNtpTimeZoneMethod(timeManager: TimeManager, ntpManager: NtpManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            {
                // The zone is always applied, but a blank or whitespace-only ntpServer such as "
                // " skips setNtpServer and leaves the NTP server unchanged.
                timeManager.setZone(it.timezone)
                it.ntpServer.takeIf { it.isNotBlank() }?.let { ntpServer -> ntpManager.setNtpServer(ntpServer) }
                // The let chain yields null when the server is skipped, so Unit is returned
                // explicitly to match the Unit output adapter.
                Unit
            },
            factory.jsonAdapters.jsonToType<SetNtpTimeInput>(tokenType<SetNtpTimeInput>()),
            factory.jsonAdapters.typeToJson<Unit>(tokenType<Unit>())
        )
    }

    fun provideSystemSetTimeMethod(timeManager: TimeManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            {
                timeManager.setTime(it.timestamp)
            },
            factory.jsonAdapters.jsonToType<SetTimeInput>(tokenType<SetTimeInput>()),
            factory.jsonAdapters.typeToJson<Unit>(tokenType<Unit>())
        )
    }

    fun provideSystemSetZonedTimeMethod(timeManager: TimeManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            {
                // The zone is set before the timestamp, so if setZone throws, the time is left
                // unchanged.
                timeManager.setZone(it.timezone)
                timeManager.setTime(it.timestamp)
            },
            factory.jsonAdapters.jsonToType<SetZonedTimeInput>(tokenType<SetZonedTimeInput>()),
            factory.jsonAdapters.typeToJson<Unit>(tokenType<Unit>())
        )
    }

}
