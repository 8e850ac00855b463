/*
 * Turns a FailureError into the texts and error kind shown by an error view. The Builder picks the
 * title, description and error type for each failure case from string resources, and adds a retry
 * action label in every case. An optional resource id changes only the empty-result title and
 * description.
 */
package com.branodor.sendegal.ui.common.models

import com.branodor.sendegal.R
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor
import com.branodor.sendegal.domain.base.FailureError
import gal.xunta.arqmob.views.AmErrorView.ErrorType

/**
 * Only the nested Builder can create instances, through the private constructor.
 */
class ErrorViewModel private constructor(
    val title: String?,
    val description: String?,
    val actionTitle: String?,
    val type: ErrorType
) {
    data class Builder(
        val failureError: FailureError,
        val resourcesAccessor: ResourcesAccessor,
        val defaultDescriptionResId: Int? = null
    ) {
        fun build(): ErrorViewModel {
            // For EmptyResult the title is the given resource's text. It falls back to the
            // No_results string when no id is given or when the lookup returns null.
            val title: String? = when (failureError) {
                FailureError.Network -> resourcesAccessor.getString(R.string.error_no_internet_title)
                FailureError.NotFound -> resourcesAccessor.getString(R.string.error_not_found)
                FailureError.Timeout -> resourcesAccessor.getString(R.string.error_timeout)
                FailureError.EmptyResult -> {
                    if(defaultDescriptionResId != null) resourcesAccessor.getString(defaultDescriptionResId) ?: resourcesAccessor.getString(R.string.No_results)
                    else resourcesAccessor.getString(R.string.No_results)
                }

                else -> resourcesAccessor.getString(R.string.error_unknown)
            }

            // A given defaultDescriptionResId replaces the description of an empty result only;
            // other failures, and a null lookup, keep the per-type text.
            val description: String? = defaultDescriptionResId?.takeIf { failureError == FailureError.EmptyResult }?.let { defaultDescriptionResId ->
                resourcesAccessor.getString(
                    defaultDescriptionResId
                )
            } ?: run {
                when (failureError) {
                    FailureError.Network -> resourcesAccessor.getString(R.string.error_no_internet_message)
                    FailureError.NotFound -> resourcesAccessor.getString(R.string.error_not_found_body)
                    FailureError.Timeout -> resourcesAccessor.getString(R.string.error_timeout_body)
                    // An empty result without a usable default description gets an empty string
                    // rather than null.
                    FailureError.EmptyResult -> ""
                    else -> resourcesAccessor.getString(R.string.error_unknown_body)
                }
            }

            return ErrorViewModel(
                title = title,
                description = description,
                actionTitle = resourcesAccessor.getString(R.string.retry),
                type = when (failureError) {
                    FailureError.Network -> ErrorType.NETWORK
                    FailureError.NotFound -> ErrorType.NOT_FOUND
                    FailureError.Timeout -> ErrorType.UNKNOWN
                    FailureError.EmptyResult -> ErrorType.NOT_RESULTS
                    else -> ErrorType.UNKNOWN
                }
            )
        }
    }
}
