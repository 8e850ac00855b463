/*
 * Exposes the languages offered by the language data source as a Resource result.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.LanguageDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Language

import javax.inject.Inject

class GetAvailableLanguagesUseCase @Inject constructor(
    private val languageDataSource: LanguageDataSource
) {

    /**
     * The declared type is Success, so callers never receive a Failure value from this call.
     */
    suspend operator fun invoke(): Resource.Success<List<Language>> =
        Resource.Success(languageDataSource.getAvailableLanguages())
}
