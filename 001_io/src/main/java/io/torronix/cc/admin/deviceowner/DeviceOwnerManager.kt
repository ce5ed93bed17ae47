/*
 * Declares a single query for whether this app is device owner.
 */
package io.torronix.cc.admin.deviceowner

interface DeviceOwnerManager {

	fun isThisAppDeviceOwner(): Boolean
}
