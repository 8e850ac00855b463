/*
 * Dagger factory that yields a FileAccessor. On each get it takes a Context from its provider and
 * passes it to AppModule's image-file method. The static method wraps the result in
 * checkNotNullFromProvides, which throws if the module returns null. The factory itself keeps no
 * instance between calls.
 */
package com.branodor.sendegal.common.di;

import android.content.Context;

import com.branodor.sendegal.common.di.accessor.FileAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideImageFileAccessorFactory implements Factory<FileAccessor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideImageFileAccessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAccessor get() {
    return provideImageFileAccessor(contextProvider.get());
  }

  public static AppModule_ProvideImageFileAccessorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideImageFileAccessorFactory(contextProvider);
  }

  public static FileAccessor provideImageFileAccessor(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageFileAccessor(context));
  }
}
