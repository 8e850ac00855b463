/*
 * Wraps the language data source's locale language in a success result.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.LanguageDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Language

import javax.inject.Inject

class GetLocaleLanguageUseCase @Inject constructor(
    private val languageDataSource: LanguageDataSource
) {
    /**
     * The declared type is Success, so callers have no failure case to handle.
     */
    suspend operator fun invoke(): Resource.Success<Language> =
        Resource.Success(languageDataSource.getLocaleLanguage())
}
