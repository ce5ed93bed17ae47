package sos.extra.android.hidden.app

import android.app.AppOpsManager

/**
 * The op codes by op name, as this platform numbers them: before API 28 `appops set` takes the
 * code of an op rather than its name.
 */
object AppOpsCacheApi28 {

    private val codes: Map<String, Int> by lazy {
        (0 until AppOpsManager._NUM_OP).mapNotNull { code ->
            AppOpsManager.opToPublicName(code)?.let { it to code }
        }.toMap()
    }

    /**
     * @throws NoSuchElementException when this platform has no op of that name.
     */
    operator fun get(name: String): Int = codes[name] ?: throw NoSuchElementException("No app op $name.")
}
