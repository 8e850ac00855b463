/*
 * Dagger factory with no dependencies that returns NetworkModule's OkHttpClient.Builder, checked
 * for null by checkNotNullFromProvides. create hands out one shared factory, which the holder
 * class builds lazily on first use. The builder itself is requested from the module again on every
 * get.
 */
package com.branodor.sendegal.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideHttpClientBuilder();
  }

  public static NetworkModule_ProvideHttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideHttpClientBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClientBuilder());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideHttpClientBuilderFactory INSTANCE = new NetworkModule_ProvideHttpClientBuilderFactory();
  }
}
