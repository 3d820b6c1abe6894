/*
 * Kept class with two no-argument methods whose bodies do nothing.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
class a2f0c7d3fb9c675fc3e1b4558088 {

    fun bdef() { }

    fun bdefg() { }

}
