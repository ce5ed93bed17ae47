package io.torronix.android.feature.filesystem2.platform;

import dagger.android.AndroidInjector;

public interface SosFileProvider_Module_ContributeAndroidInjector$feature_filesystem_release$SosFileProviderSubcomponent extends AndroidInjector<SosFileProvider> {
}
