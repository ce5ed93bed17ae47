/*
 * Dagger subcomponent whose AndroidInjector performs member injection on a SosService.
 */
package io.torronix.android.app;

import dagger.android.AndroidInjector;

public interface SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent extends AndroidInjector<SosService> {
}
