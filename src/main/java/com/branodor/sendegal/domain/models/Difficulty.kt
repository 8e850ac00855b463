/*
 * Difficulty levels, each tied to the string resource for its label.
 */
package com.branodor.sendegal.domain.models

import com.branodor.sendegal.R

enum class Difficulty(val idStringRes: Int){
    NONE(R.string.common_resource_none),
    LOW(R.string.easy),
    MEDIUM(R.string.medium),
    HIGH(R.string.high)
}
