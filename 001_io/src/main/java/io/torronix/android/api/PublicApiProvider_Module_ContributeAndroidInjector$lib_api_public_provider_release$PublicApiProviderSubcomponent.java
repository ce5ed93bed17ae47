/*
 * Dagger subcomponent whose AndroidInjector injects members into a PublicApiProvider.
 */
package io.torronix.android.api;

import dagger.android.AndroidInjector;

public interface PublicApiProvider_Module_ContributeAndroidInjector$lib_api_public_provider_release$PublicApiProviderSubcomponent extends AndroidInjector<PublicApiProvider> {
}
