/*
 * Kept class with two no-argument methods whose bodies do nothing.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
class e1a4592b1a84b55d790 {

    fun abc() { }

    fun abd() { }

}
