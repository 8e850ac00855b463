/*
 * Reads and writes the app's locale language through LanguagePrefs, running every preference
 * access on Dispatchers.IO so callers suspend instead of touching prefs on their own thread.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.domain.models.Language

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageDataSource @Inject constructor(
  private val languagePrefs: LanguagePrefs
) {

  suspend fun setLocaleLanguageCode(localeLanguage: String) {
    withContext(Dispatchers.IO) { languagePrefs.saveLocaleLanguageCode(localeLanguage) }
  }

  suspend fun getLocaleLanguage(): Language {
    return withContext(Dispatchers.IO) { languagePrefs.getLocaleLanguage() }
  }

  suspend fun getAvailableLanguages(): List<Language> {
    return withContext(Dispatchers.IO) { languagePrefs.getAvailableLanguages() }
  }
}
