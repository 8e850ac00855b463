/*
 * Holds a Context and answers, through the isNetworkAvailable extension, whether a usable network
 * is active.
 */
package com.branodor.sendegal.common.di.accessor

import android.content.Context

import com.branodor.sendegal.common.utils.isNetworkAvailable

class NetworkAccessor(val context: Context) {

    fun isNetworkAvailable(): Boolean {
        return context.isNetworkAvailable()
    }
}
