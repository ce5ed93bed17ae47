/*
 * Pairs a duration amount with its TimeUnit and runs checkDuration on both when constructed.
 */
package io.torronix.vendor.philips.rc

import io.torronix.vendor.philips.rc.internal.checkDuration

import java.util.concurrent.TimeUnit

class Timeout(val timeout: Int, val unit: TimeUnit) {

    init {
        checkDuration("timeout", timeout, unit)
    }
}
