package sos.dev.options

import kotlinx.serialization.builtins.nullable

/**
 * [original] made optional: unset by default, when the app keeps its own behaviour.
 */
class OptionalDeveloperOption<T : Any>(
    val original: DeveloperOption<T>,
) : DeveloperOption<T?>(original.name, original.serializer.nullable, null)
