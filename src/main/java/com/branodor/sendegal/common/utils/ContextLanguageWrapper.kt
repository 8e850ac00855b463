/*
 * Applies the language saved in LanguagePrefs to a context's resource configuration, so strings
 * resolve in the app's chosen language. getContextWrapper returns a wrapped context that carries
 * the new locale. setConfiguredLanguage patches the given context's resources in place and does
 * nothing when the language already matches. Both change the Configuration taken from the
 * context's Resources and can also change the process-wide default locale.
 */
package com.branodor.sendegal.common.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.util.Log
import com.branodor.sendegal.domain.models.Language
import java.util.Locale

class ContextLanguageWrapper(context: Context) : ContextWrapper(context) {

    companion object {
        val TAG = ContextLanguageWrapper::class.simpleName

        /**
         * by default the ContextWrapper is built from the language stored in [LanguagePrefs]
         * but when instantly updating should add the following param [isInstantUpdate] as true
         * and the getContextWrapper will apply the new locale changes to the resources instantly
         */
        fun getContextWrapper(baseContext: Context, isInstantUpdate: Boolean = false): ContextWrapper {
            var context = baseContext
            val resources = context.resources
            val configuration = resources.configuration
            val language = LanguagePrefs(context).getLocaleLanguage()
            val newLocale = Locale(language.code)
            Log.i(TAG, "LOCALE APP LANGUAGE: ${language.code.uppercase()}")
            // From API 24 the locale goes in as a LocaleList, and that list also becomes the
            // default list; older versions only set the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = newLocale
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // From API 25 the locale travels in a new configuration context; the base
                // resources are rewritten only when isInstantUpdate is true, so that they also
                // switch at once.
                context = context.createConfigurationContext(configuration)
                if(isInstantUpdate) resources.updateConfiguration(configuration,resources.displayMetrics)
            } else {
                // Before API 25 the base resources are always updated in place.
                resources.updateConfiguration(configuration,resources.displayMetrics)
            }
            return ContextLanguageWrapper(context)
        }

        fun setConfiguredLanguage(context: Context){
            val resources = context.resources
            val configuration = resources.configuration
            val language = LanguagePrefs(context).getLocaleLanguage()
            Log.i(TAG, "LOCALE APP LANGUAGE: ${language.code.uppercase()}")
            val current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales.get(0)
            } else {
                configuration.locale
            }
            // Only language codes are compared, e.g. stored "gl" against current "es" triggers the
            // switch, while "gl" against "gl" leaves everything untouched.
            if (language.code != current.language) {
                val newLocale = Locale(language.code)
                configuration.setLocale(newLocale)
                Locale.setDefault(newLocale)
                context.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }
}
