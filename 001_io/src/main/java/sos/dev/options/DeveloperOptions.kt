package sos.dev.options

/**
 * The values of the developer options that are set; an unset option reads as its default value.
 */
class DeveloperOptions private constructor(
    private val values: Map<DeveloperOption<*>, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(option: DeveloperOption<T>): T =
        if (option in values) values[option] as T else option.defaultValue

    /** The options that are set, with their values. */
    fun asMap(): Map<DeveloperOption<*>, Any?> = values

    fun newBuilder() = Builder(values)

    /**
     * Whether every option reads the same in both, so an option set to its default value equals an
     * unset one.
     */
    fun effectivelyEquals(other: DeveloperOptions): Boolean =
        (values.keys + other.values.keys).all { this[it] == other[it] }

    override fun equals(other: Any?) = other is DeveloperOptions && other.values == values

    override fun hashCode() = values.hashCode()

    override fun toString() = "DeveloperOptions($values)"

    class Builder internal constructor(values: Map<DeveloperOption<*>, Any?>) {
        private val values = values.toMutableMap()

        constructor() : this(emptyMap())

        fun <T> with(option: DeveloperOption<T>, value: T) = apply { values[option] = value }

        fun build() = DeveloperOptions(values.toMap())
    }

    companion object {
        /** Nothing set. */
        @JvmField
        val DEFAULT = DeveloperOptions(emptyMap())
    }
}
