/*
 * Holds a fixed set of install flags copied from an OptionsBuilder. newBuilder copies them back
 * into a builder so they can be changed, and DEFAULT holds the builder's default values.
 */
package sos.control.pm.install

class Options private constructor(val allowDowngrade: Boolean, val grantRuntimePermissions: Boolean, val replaceExisting: Boolean, val allowTest: Boolean) {
	constructor(builder: OptionsBuilder) : this(builder.allowDowngrade, builder.grantRuntimePermissions, builder.replaceExisting, builder.allowTest)

	fun newBuilder(): OptionsBuilder {
		return OptionsBuilder(this)
	}

	companion object {
		@JvmField
		val DEFAULT = OptionsBuilder().build()
	}
}
