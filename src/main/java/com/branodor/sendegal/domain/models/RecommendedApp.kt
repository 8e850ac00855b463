package com.branodor.sendegal.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An app shown on the recommended apps screen; [url] opens its store page.
 */
data class RecommendedApp(
    @StringRes val name: Int,
    @StringRes val tagline: Int,
    @DrawableRes val background: Int,
    @DrawableRes val logo: Int,
    val url: String
)
