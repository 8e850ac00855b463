/*
 * Stores the user's chosen language code in its own preferences file and resolves it to one of
 * three supported Language entries: es, gl or en. When no code is stored, the gl entry is
 * returned, e.g. a first launch resolves to Galician strings.
 */
package com.branodor.sendegal.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.models.Language
import java.util.Locale

class LanguagePrefs (val context: Context){

    companion object {
        private const val LANGUAGE_SHARED_PREFERENCES = "Language_Shared_Prefs"
        private const val LOCALE_LANGUAGE = "locale_language"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(
        LANGUAGE_SHARED_PREFERENCES,
        Context.MODE_PRIVATE
    )

    fun saveLocaleLanguageCode(code: String){
        preferences.edit().putString(LOCALE_LANGUAGE, code).apply()
    }

    fun getLocaleLanguage(): Language{
        // A stored code that is not in getAvailableLanguages makes first throw
        // NoSuchElementException, so saved codes must come from that list.
        return preferences.getString(LOCALE_LANGUAGE,null)?.let {
            getAvailableLanguages().first {
                    language -> language.code == it
            }
        } ?: run {
            getDefaultAppLanguage() ?: getDefaultSystemLanguage()
        }
    }

    /**
     * Builds a new list on each call; callers receive the entries in this order.
     */
    fun getAvailableLanguages() = listOf(
        Language("es", R.string.settings_es),
        Language("gl", R.string.settings_gl),
        Language("en", R.string.settings_en)
    )

    private fun getDefaultAppLanguage() : Language? {
        return getAvailableLanguages().firstOrNull { it.code == "gl" }
    }

    private fun getDefaultSystemLanguage() : Language {
        val currentLanguageCode = Locale.getDefault().language.lowercase(
            Locale.getDefault()
        )
        return getAvailableLanguages().firstOrNull {
            it.code == currentLanguageCode
        } ?: throw Exception("There is no default language")
    }
}
