/*
 * Supplies a KioskExtension that the module method builds from the Android ContentResolver. get()
 * resolves the ContentResolver on every call. Nothing is cached, so each get() asks the module
 * method for a new result.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.kiosk.KioskExtension;

public final class KioskModule_Companion_PublicApiKioskExtensionFactory implements Provider<KioskExtension> {
  private final Provider<ContentResolver> contentResolverProvider;

  private KioskModule_Companion_PublicApiKioskExtensionFactory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public KioskExtension get() {
    return PublicApiKioskExtension(contentResolverProvider.get());
  }

  public static KioskModule_Companion_PublicApiKioskExtensionFactory create(Provider<ContentResolver> contentResolverProvider) {
    return new KioskModule_Companion_PublicApiKioskExtensionFactory(contentResolverProvider);
  }

  public static KioskExtension PublicApiKioskExtension(ContentResolver contentResolver) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.PublicApiKioskExtension(contentResolver));
  }
}
