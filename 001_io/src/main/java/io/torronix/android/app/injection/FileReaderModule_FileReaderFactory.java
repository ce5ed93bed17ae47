/*
 * Provides a FileReader by calling FileReaderModule's INSTANCE with the ExternalFileReader
 * provider, unresolved, so the module controls when an external reader gets created. The provider
 * is the only state kept, and each get() calls the module anew.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.file.reader.FileReader;
import sos.extra.file.reader.external.ExternalFileReader;

public final class FileReaderModule_FileReaderFactory implements Provider<FileReader> {
  private final Provider<ExternalFileReader> externalFileReaderProvider;

  private FileReaderModule_FileReaderFactory(
      Provider<ExternalFileReader> externalFileReaderProvider) {
    this.externalFileReaderProvider = externalFileReaderProvider;
  }

  @Override
  public FileReader get() {
    // Nothing is resolved before the module call, so the cost of this call depends entirely on
    // what the module does with the provider.
    return FileReader(externalFileReaderProvider);
  }

  public static FileReaderModule_FileReaderFactory create(
      Provider<ExternalFileReader> externalFileReaderProvider) {
    return new FileReaderModule_FileReaderFactory(externalFileReaderProvider);
  }

  public static FileReader FileReader(Provider<ExternalFileReader> externalFileReaderProvider) {
    // A null from the module is turned into a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(FileReaderModule.INSTANCE.FileReader(externalFileReaderProvider));
  }
}
