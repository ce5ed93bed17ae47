package sos.dev.options.net

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import sos.dev.options.DeveloperOption

@Serializable
enum class AllowCleartextTraffic { NO, YES }

/** Whether plain HTTP may be used; only YES allows it. */
val ALLOW_CLEARTEXT_TRAFFIC = DeveloperOption("allowCleartextTraffic", AllowCleartextTraffic.serializer(), AllowCleartextTraffic.NO)
