/*
 * Runtime-retained Moshi qualifier that selects WeekdayAdapter's Sunday-as-zero numbering.
 */
package io.torronix.display.json.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Weekday
