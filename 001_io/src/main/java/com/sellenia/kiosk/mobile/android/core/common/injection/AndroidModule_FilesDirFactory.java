/*
 * Provides a File by passing the Context from its provider to AndroidModule.INSTANCE.FilesDir, so
 * consumers receive the File through injection rather than computing it themselves.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AndroidModule_FilesDirFactory implements Provider<File> {
  private final Provider<Context> contextProvider;

  private AndroidModule_FilesDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return FilesDir(contextProvider.get());
  }

  public static AndroidModule_FilesDirFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_FilesDirFactory(contextProvider);
  }

    /**
     * A null File from the module is turned into a NullPointerException here.
     */
    public static File FilesDir(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.FilesDir(context));
    }
}
