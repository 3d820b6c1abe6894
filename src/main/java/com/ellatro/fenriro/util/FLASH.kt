/*
 * Offers a two-value flash setting, ON or OFF.
 */
package com.ellatro.fenriro.util

import androidx.annotation.Keep

@Keep
enum class FLASH { ON, OFF }
