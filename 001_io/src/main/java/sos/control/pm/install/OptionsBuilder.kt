/*
 * Mutable builder for Options. Each chained setter returns the same builder, and build copies the
 * current flags into a new Options. The copy constructor fills every flag from an existing
 * Options.
 */
package sos.control.pm.install

class OptionsBuilder {
	constructor()

	constructor(options: Options) {
		replaceExisting = options.replaceExisting
		allowTest = options.allowTest
		allowDowngrade = options.allowDowngrade
		grantRuntimePermissions = options.grantRuntimePermissions
	}

	/**
	 * replaceExisting has no public setter, so only the copy constructor can change it from its
	 * default of true.
	 */
	var replaceExisting = true
		private set

	fun setAllowTest_2(allowTest: Boolean): OptionsBuilder {
		this.allowTest = allowTest
		return this
	}

	fun setAllowDowngrade_2(allowDowngrade: Boolean): OptionsBuilder {
		this.allowDowngrade = allowDowngrade
		return this
	}

	fun setGrantRuntimePermissions_2(grantRuntimePermissions: Boolean): OptionsBuilder {
		this.grantRuntimePermissions = grantRuntimePermissions
		return this
	}

	var allowTest = false
	var allowDowngrade = false
	var grantRuntimePermissions = false
	fun build(): Options {
		return Options(this)
	}
}
