/*
 * Resolves app resources. Strings are looked up in the language stored in LanguagePrefs rather
 * than in the device locale, while colors and drawables come from the plain context.
 */
package com.branodor.sendegal.common.di.accessor

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.branodor.sendegal.common.utils.LanguagePrefs

import java.util.Locale

class ResourcesAccessor(
    private val context: Context,
    private val languagePrefs: LanguagePrefs,
) {
    fun getString(resId: Int) : String {
        return getStringByLocale(resId)
    }

    fun getString(resId: Int, vararg args: Any): String =
        getStringByLocale(resId, *args)

    fun getColor(colorResId: Int) : Int {
        return ContextCompat.getColor(context, colorResId)
    }

    fun getDrawable(drawableResId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableResId)
    }

    /**
     * Builds a copy of the current configuration with the preferred locale and reads the string
     * through a context created from it, so the app context's own configuration stays unchanged.
     * This happens on every call.
     */
    private fun getStringByLocale(resId: Int, vararg formatArgs: Any): String {
        val languageCode = languagePrefs.getLocaleLanguage().code
        val locale = Locale(languageCode)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).resources.getString(resId, *formatArgs)
    }
}
