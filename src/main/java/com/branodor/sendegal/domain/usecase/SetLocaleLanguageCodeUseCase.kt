package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.LanguageDataSource
import javax.inject.Inject

/**
 * Set the language selected by the user.
 * This info is cached in the app
 *
 * languageCode = selected language
 */
class SetLocaleLanguageCodeUseCase @Inject constructor(
    private val languageDataSource: LanguageDataSource
) {
    /**
     * The code is stored as given; no format or supported-language check happens here.
     */
    suspend operator fun invoke(languageCode: String) {
        languageDataSource.setLocaleLanguageCode(languageCode)
    }
}
