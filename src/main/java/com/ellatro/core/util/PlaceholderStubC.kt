package com.ellatro.core.util

import androidx.annotation.Keep

/**
 * Kept class whose two methods return Unit and do nothing.
 */
@Keep
class PlaceholderStubC {

    fun exgf() { }

    fun xvty() { }

}
