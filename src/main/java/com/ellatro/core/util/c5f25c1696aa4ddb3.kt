/*
 * Kept class with two no-argument methods whose bodies do nothing.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
class c5f25c1696aa4ddb3 {

    fun exgf() { }

    fun xvty() { }

}
