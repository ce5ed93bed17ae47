/*
 * Holds move settings, namely whether an existing target may be overwritten. Instances come from
 * DEFAULT, from Builder, or from the companion build block, which starts a Builder at defaults,
 * applies the block and then builds.
 */
package io.torronix.android.feature.filesystem2.dataaccess

class MoveFileOptions internal constructor(
    val overwrite: Boolean,
) {

    class Builder() {

        /**
         * Starts from DEFAULT, so a Builder left untouched builds with overwrite = false.
         */
        private var overwrite = DEFAULT.overwrite

        /**
         * Starts from an existing options object, so one setting can be changed while the others
         * keep their values.
         */
        constructor(options: MoveFileOptions) : this() {
            overwrite = options.overwrite
        }

        fun overwrite(overwrite: Boolean) = apply {
            this.overwrite = overwrite
        }

        fun build(): MoveFileOptions {
            return MoveFileOptions(
                overwrite = overwrite,
            )
        }

    }

    companion object {

        val DEFAULT = MoveFileOptions(
            overwrite = false,
        )

        inline fun build(block: Builder.() -> Unit): MoveFileOptions {
            return Builder()
                .apply(block)
                .build()
        }

    }

}
