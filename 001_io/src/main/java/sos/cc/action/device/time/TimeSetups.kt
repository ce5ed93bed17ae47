/*
 * These overloads choose a TimeSetup subclass by parameter types, and Java calls them as static
 * TimeSetups methods.
 */
@file:JvmName("TimeSetups")

package sos.cc.action.device.time

fun TimeSetup(timestamp: Long, zoneId: String): TimeSetup.Manual =
    TimeSetup.Manual(timestamp, zoneId)

fun TimeSetup(ntpServer: String, zoneId: String): TimeSetup.Automatic =
    TimeSetup.Automatic(ntpServer, zoneId)

fun TimeSetup(zoneId: String): TimeSetup.ZoneOnly =
    TimeSetup.ZoneOnly(zoneId)
