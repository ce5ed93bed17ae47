package io.torronix.dm.installer

/**
 * A bundled newer version couldn't be installed, while the installed one is still in the wanted
 * range.
 */
class OptionalUpgradeFailure(packageName: String, cause: Throwable) :
	Exception("Optional upgrade of $packageName failed: $cause", cause)
