/*
 * Declares the Dagger Android subcomponent type that injects HandleTpvPasswordReceiver instances.
 */
package io.torronix.vendor.philips.tablet.password;

import dagger.android.AndroidInjector;

public interface HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent
    extends AndroidInjector<HandleTpvPasswordReceiver> {}
