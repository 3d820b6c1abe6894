package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
class PlaceholderStubA {

    fun bdef() { }

    fun bdefg() { }

}
