/*
 * Supplies the applet base Uri by asking OpenModule's INSTANCE for it. get() and the static method
 * return the same thing, and a null from the module makes the not-null check throw
 * NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.open;

import android.net.Uri;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenModule_OpenAppletBaseUriFactory implements Provider<Uri> {
  @Override
  public Uri get() {
    return openAppletBaseUri();
  }

  public static Uri openAppletBaseUri() {
    return Preconditions.checkNotNullFromProvides(OpenModule.INSTANCE.openAppletBaseUri());
  }
}
