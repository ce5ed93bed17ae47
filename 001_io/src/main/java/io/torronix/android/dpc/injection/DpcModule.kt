package io.torronix.android.dpc.injection

import android.content.ComponentName
import dagger.Module
import dagger.Provides
import io.torronix.android.dpc.AdminReceiverCoordinator

@Module
object DpcModule {

    /** The device admin component the device policy calls name. */
    @Provides
    fun DeviceAdmin(coordinator: AdminReceiverCoordinator): ComponentName = coordinator.adminReceiver
}
