/*
 * Outcomes of a whitelist access request, keyed by activity result code; BLACKLISTED is 2.
 */
package io.torronix.dm.platform

import android.app.Activity

enum class RequestAccessResult(val code: Int) {
    ALLOWED(Activity.RESULT_OK),
    CANCELED(Activity.RESULT_CANCELED),
    DENIED(1),
    BLACKLISTED(DENIED.code + 1),
}
