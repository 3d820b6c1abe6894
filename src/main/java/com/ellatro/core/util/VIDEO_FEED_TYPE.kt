/*
 * Enum of two video feed kinds plus NONE, kept from code shrinking.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class VIDEO_FEED_TYPE { FOR_YOU, FOLLOWING, NONE }
