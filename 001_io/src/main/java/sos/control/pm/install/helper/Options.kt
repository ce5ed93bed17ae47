/*
 * Immutable install options holding a start policy. They are built through Builder, whose field
 * starts from DEFAULT's policy.
 */
package sos.control.pm.install.helper

class Options private constructor(
	val startPolicy: StartPolicy,
) {

	class Builder() {

		private var startPolicy: StartPolicy = DEFAULT.startPolicy

		/**
		 * Seeds a builder from existing options so they can be copied and changed.
		 */
		private constructor(options: Options) : this() {
			startPolicy = options.startPolicy
		}

		fun startPolicy(startPolicy: StartPolicy) = apply {
			this.startPolicy = startPolicy
		}

		fun build() = Options(
			startPolicy = startPolicy,
		)

	}

	companion object {
		@JvmField
		val DEFAULT = Options(startPolicy = StartPolicy.DEFAULT)
	}

}
