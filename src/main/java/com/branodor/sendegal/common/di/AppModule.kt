/*
 * Hilt module installed in the singleton component that builds the app-wide helpers from the
 * application context: preferences, network, resources, location and file access. Each provider is
 * scoped @Singleton, so one instance of each is shared across the app. ResourcesAccessor is the
 * only one here that depends on another provided type, taking the LanguagePrefs built by
 * provideLanguagePreferences; Hilt resolves that dependency whatever the declaration order.
 */
package com.branodor.sendegal.common.di

import android.content.Context

import com.branodor.sendegal.common.di.accessor.FileAccessor
import com.branodor.sendegal.common.di.accessor.LocationAccessor
import com.branodor.sendegal.common.di.accessor.NetworkAccessor
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.common.utils.LanguagePrefs

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context) : AppPrefs {
        return AppPrefs(context)
    }

    @Provides
    @Singleton
    fun provideNetworkAccessor(@ApplicationContext context: Context) : NetworkAccessor {
        return NetworkAccessor(context)
    }

    @Provides
    @Singleton
    fun provideResourcesAccessor(@ApplicationContext context: Context, languagePrefs: LanguagePrefs) : ResourcesAccessor {
        return ResourcesAccessor(context, languagePrefs)
    }

    @Provides
    @Singleton
    fun provideLocationAccessor(@ApplicationContext context: Context) : LocationAccessor {
        return LocationAccessor(context)
    }

    @Provides
    @Singleton
    fun provideImageFileAccessor(@ApplicationContext context: Context) : FileAccessor {
        return FileAccessor(context)
    }

    @Provides
    @Singleton
    fun provideLanguagePreferences(@ApplicationContext context: Context) : LanguagePrefs {
        return LanguagePrefs(context)
    }
}
