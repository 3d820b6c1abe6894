package com.ellatro.core.util

import androidx.annotation.Keep

/**
 * Both methods have empty bodies, so calling them has no effect.
 */
@Keep
class PlaceholderStubB {

    fun abc() { }

    fun abd() { }

}
