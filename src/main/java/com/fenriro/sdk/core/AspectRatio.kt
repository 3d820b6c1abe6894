/*
 * Holds an aspect ratio as one Double, kept intact by @Keep.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

@Keep
data class AspectRatio(val aspect: Double)
