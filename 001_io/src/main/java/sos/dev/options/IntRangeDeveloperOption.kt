package sos.dev.options

import kotlinx.serialization.builtins.serializer

/**
 * An Int option chosen from [range].
 */
class IntRangeDeveloperOption(
    name: String,
    val range: IntProgression,
    defaultValue: Int,
) : DeveloperOption<Int>(name, Int.serializer(), defaultValue)
