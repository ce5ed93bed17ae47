package sos.dev.options

import kotlinx.serialization.KSerializer

/**
 * One developer option: its stored [name], how its value is stored, and the value it has while
 * unset.
 */
open class DeveloperOption<T>(
    val name: String,
    val serializer: KSerializer<T>,
    val defaultValue: T,
) {
    override fun toString() = name
}
