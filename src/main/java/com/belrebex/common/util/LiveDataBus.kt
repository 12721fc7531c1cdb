package com.belrebex.common.util

import androidx.lifecycle.MutableLiveData

/**
 * Named channels between screens: with(key, type) gives the same LiveData for a key every time, so
 * what one screen posts reaches the screens observing that key.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        // The first caller fixes the key's type. A later call with another type gets the same
        // object, unchecked.
        return bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }

    companion object {
        private val instance = LiveDataBus()

        fun get(): LiveDataBus = instance
    }
}
