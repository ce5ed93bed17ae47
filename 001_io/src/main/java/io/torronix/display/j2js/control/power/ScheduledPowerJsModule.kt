/*
 * Exposes an ActionTimer to the JavaScript plugin bridge as four plugin methods: read the rules,
 * set one rule, unset rules by uid, and reset. Each provider builds its adapter from the factory's
 * dispatcher and JSON adapters. Integer power codes are translated to and from Action values in
 * two separate tables. Those tables must stay inverse, so that a rule read back reports the same
 * code it was set with.
 */
package io.torronix.display.j2js.control.power

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.first
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimer
import sos.control.timer.action.ActionTimerRule

object ScheduledPowerJsModule {

    fun provideRulesMethod(
        timer: ActionTimer,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter {
        // The with scope is where the dispatcher and jsonAdapters references below come from.
        return with(factory) {
            NoInputPluginMethodAdapter(
                dispatcher,
                {
                    // The call to first() takes a single snapshot of the rules flow instead of
                    // collecting it. The map keys are kept as they are, and only each value is
                    // converted.
                    timer.rulesFlow().first().mapValues { (_, rule) ->
                        PowerActionRule(
                            when (rule.action) {
                                Action.Reboot -> 1
                                Action.RestartApp -> 0
                                Action.DisplayOn -> 4
                                Action.DisplayOff -> 5
                            },
                            rule.days,
                            rule.time
                        )
                    }
                },
                jsonAdapters.typeToJson(jsonType<Map<String, PowerActionRule>>())
            )
        }
    }

    fun provideSetMethod(
        timer: ActionTimer,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter {
        return with(factory) {
            OneInputPluginMethodAdapter(
                dispatcher,
                { input: SetPowerActionTimerInput ->
                    val actionType = when (input.powerType) {
                        1 -> Action.Reboot
                        0 -> Action.RestartApp
                        4 -> Action.DisplayOn
                        5 -> Action.DisplayOff
                        else -> throw IllegalArgumentException("Unsupported power action type: ${input.powerType}")
                    }
                    // The constructor takes time before weekdays, which is the reverse of the
                    // days-then-time order used by PowerActionRule.
                    val rule = ActionTimerRule(actionType, input.time, input.weekdays)
                    timer.set(input.uid, rule)
                },
                jsonAdapters.jsonToType(jsonType<SetPowerActionTimerInput>()),
                jsonAdapters.typeToJson(jsonType<Unit>())
            )
        }
    }

    fun provideUnsetMethod(
        timer: ActionTimer,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter {
        return with(factory) {
            OneInputPluginMethodAdapter(
                dispatcher,
                { uids: Array<String> ->
                    uids.forEach { timer.unset(it) }
                },
                jsonAdapters.jsonToType(jsonType<Array<String>>()),
                jsonAdapters.typeToJson(jsonType<Unit>())
            )
        }
    }

    fun provideResetMethod(
        timer: ActionTimer,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter {
        return with(factory) {
            NoInputPluginMethodAdapter(
                dispatcher,
                { timer.reset() },
                jsonAdapters.typeToJson(jsonType<Unit>())
            )
        }
    }

    // Wildcard parameterized types resolve to their raw type; others have their wildcards removed.
    private inline fun <reified T> jsonType(): Type {
        // The anonymous subclass keeps the full generic type, such as Map<String,
        // PowerActionRule>, which reified T alone would only give as an erased class.
        val type = object : TypeToken<T>() {}.type
        return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
    }
}
