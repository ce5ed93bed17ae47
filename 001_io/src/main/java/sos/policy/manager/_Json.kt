package sos.policy.manager

import kotlinx.serialization.json.Json

/**
 * Json of the stored rules. Defaults are written, so the stored "version" of the layout is kept.
 */
internal object _Json {
    val json = Json { encodeDefaults = true }
}
