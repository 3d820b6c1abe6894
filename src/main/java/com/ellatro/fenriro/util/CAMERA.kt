/*
 * Offers a two-value choice between the FRONT and BACK camera.
 */
package com.ellatro.fenriro.util

import androidx.annotation.Keep

@Keep
enum class CAMERA { FRONT, BACK }
