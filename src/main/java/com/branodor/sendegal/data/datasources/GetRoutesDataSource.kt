/*
 * Fetches routes in the stored locale language and maps them with RouteMapper through
 * safeApiListCall, which returns a Resource.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.data.api.ApiClientRoutes
import com.branodor.sendegal.data.base.BaseDataSource
import com.branodor.sendegal.data.mappers.RouteMapper
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute

import javax.inject.Inject

class GetRoutesDataSource @Inject constructor(
  private val apiClientRoutes: ApiClientRoutes,
  private val languagePrefs: LanguagePrefs
) : BaseDataSource() {

  suspend fun getRoutes(): Resource<List<NewRoute>> {
    return safeApiListCall(RouteMapper()) {
      // The language is read on every call, and a null newRoutesDTO becomes an empty list.
      apiClientRoutes.getRoutes(languagePrefs.getLocaleLanguage().code)
        .newRoutesDTO ?: emptyList()
    }
  }
}
