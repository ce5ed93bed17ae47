/*
 * A runtime JSON qualifier that marks brightness floats so Moshi picks a separate adapter for
 * them.
 */
package io.torronix.android.control.timer.brightness

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@JsonQualifier
internal annotation class RecentlyNonPercent
