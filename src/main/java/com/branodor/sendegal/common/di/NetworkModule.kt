/*
 * Hilt module that wires four Retrofit clients, one per backend, each bound under a @Named
 * qualifier taken from the BASE_* constants so the API interfaces below can ask for the right one.
 * All four start from one shared OkHttpClient.Builder that carries logging and 15-second timeouts.
 * Each Retrofit calls build() on it separately, producing its own OkHttpClient with those same
 * settings. Base URLs come from serverUrl, which substitutes a prefix on another server when the
 * JVM system property it reads is set. The last four providers turn each named Retrofit into its
 * interface, and all of them decode JSON with Gson.
 */
package com.branodor.sendegal.common.di

import com.branodor.sendegal.common.BASE_SENDEGAl
import com.branodor.sendegal.common.BASE_SERVICES
import com.branodor.sendegal.common.BASE_SIGNAL
import com.branodor.sendegal.common.BASE_WEATHER
import com.branodor.sendegal.common.serverUrl
import com.branodor.sendegal.data.api.ApiClientRouteWarning
import com.branodor.sendegal.data.api.ApiClientRoutes
import com.branodor.sendegal.data.api.ApiClientServices
import com.branodor.sendegal.data.api.ApiClientWeather

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpClientBuilder(): OkHttpClient.Builder {

        // The level is fixed at NONE, so the interceptor is installed but writes nothing; raising
        // it here turns on request logging for every client.
        val level = HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(level))
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
    }

    @Singleton
    @Provides
    @Named(BASE_SENDEGAl)
    fun provideSendegalRetrofit(
        httpClient: OkHttpClient.Builder,
    ): Retrofit =
        Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(serverUrl("https://catur.xunta.gal/sendegal/", "sendegal/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    @Singleton
    @Provides
    @Named(BASE_SERVICES)
    fun provideServicesRetrofit(
        httpClient: OkHttpClient.Builder,
    ): Retrofit =
        Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(serverUrl("https://catur.xunta.gal/services/", "services/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    @Singleton
    @Provides
    @Named(BASE_SIGNAL)
    fun provideWarningRetrofit(
        httpClient: OkHttpClient.Builder,
    ): Retrofit =
        Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(serverUrl("https://servizos.signal.gal/", "signal/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Singleton
    @Provides
    @Named(BASE_WEATHER)
    fun provideWeatherRetrofit(
        httpClient: OkHttpClient.Builder,
    ): Retrofit =
        Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(serverUrl("https://servizos.meteogalicia.gal/", "weather/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Singleton
    @Provides
    fun provideSendegalApiClient(
        @Named(BASE_SENDEGAl) retrofit: Retrofit,
    ): ApiClientRoutes = retrofit.create(ApiClientRoutes::class.java)

    @Singleton
    @Provides
    fun provideDevApiClient(
        @Named(BASE_SERVICES) retrofit: Retrofit,
    ): ApiClientServices = retrofit.create(ApiClientServices::class.java)

    @Singleton
    @Provides
    fun provideSignalApiClient(
        @Named(BASE_SIGNAL) retrofit: Retrofit,
    ): ApiClientRouteWarning = retrofit.create(ApiClientRouteWarning::class.java)

    @Singleton
    @Provides
    fun provideWeatherApiClient(
        @Named(BASE_WEATHER) retrofit: Retrofit,
    ): ApiClientWeather = retrofit.create(ApiClientWeather::class.java)
}
