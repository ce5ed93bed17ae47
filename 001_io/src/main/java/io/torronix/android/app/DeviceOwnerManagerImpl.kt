/*
 * Answers the device-owner query for the admin layer by delegating directly to the COSU setup
 * controller's own device-owner check.
 */
package io.torronix.android.app

import io.torronix.cc.admin.deviceowner.DeviceOwnerManager
import io.torronix.feature.cosu.application.CosuSetupController
import sos.info.network.NetworkInfoProvider

class DeviceOwnerManagerImpl(private val cosu: CosuSetupController, private val networks: NetworkInfoProvider) :
    DeviceOwnerManager {

    override fun isThisAppDeviceOwner(): Boolean = cosu.isDeviceOwner()
}
