@file:JvmName("ObserverExtensionKt")

package com.branodor.sendegal.common.extensions

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Extension method to collect a flow by a specific [owner] (Activity, Fragment).
 * @param owner The owner of the scope.
 * @param collector Lambda expression called with the corresponding emitted value.
 */
inline fun <T> Flow<T>.observe(owner: LifecycleOwner, crossinline collector: (T) -> Unit) {
    owner.lifecycleScope.launch {
        // Collection stops below STARTED and starts again from scratch on each return, so cold
        // flows emit again; the coroutine ends when owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
                Log.i("TAG: $owner", "Event: $it")
                collector(it)
            }
        }
    }
}
