/*
 * Kotlin side of the application class; all dependency wiring lives in its Java base.
 */
package com.branodor.sendegal

import com.branodor.sendegal.common.utils.ContextLanguageWrapper
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: its Hilt base builds the singleton component and injects it in onCreate; it
 * then applies the language chosen in LanguagePrefs to the app's resources.
 */
@HiltAndroidApp
class Sendegal : Hilt_Sendegal() {
    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so the component exists and fields are injected before the
        // language is applied.
        ContextLanguageWrapper.setConfiguredLanguage(this)
    }
}
