package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.kiosk.KioskExtension;

public final class KioskModule_Companion_PublicApiKioskExtensionFactory implements Provider {
  /**
   * Built from the ContentResolver alone. A null return throws NullPointerException.
   */
  public static KioskExtension PublicApiKioskExtension(ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.PublicApiKioskExtension(contentResolver));
  }
}
