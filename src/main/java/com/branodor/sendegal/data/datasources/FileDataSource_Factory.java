/*
 * Provides FileDataSource objects, each constructed around a FileAccessor fetched from the
 * injected provider when get() runs.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.di.accessor.FileAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDataSource_Factory implements Factory<FileDataSource> {
  private final Provider<FileAccessor> fileAccessorProvider;

  public FileDataSource_Factory(Provider<FileAccessor> fileAccessorProvider) {
    this.fileAccessorProvider = fileAccessorProvider;
  }

  @Override
  public FileDataSource get() {
    // Construction goes through the static newInstance, so injected and direct creation use the
    // same constructor call; each get() returns a new object.
    return newInstance(fileAccessorProvider.get());
  }

  public static FileDataSource_Factory create(Provider<FileAccessor> fileAccessorProvider) {
    return new FileDataSource_Factory(fileAccessorProvider);
  }

  public static FileDataSource newInstance(FileAccessor fileAccessor) {
    return new FileDataSource(fileAccessor);
  }
}
