package io.torronix.android.feature.filesystem2.platform;

import io.torronix.android.feature.filesystem2.domain.VolumeManager;

public final class SosFileProvider_MembersInjector {
    public static void injectVolumeManager(SosFileProvider instance, VolumeManager volumeManager) {
        instance.volumeManager = volumeManager;
    }
}
