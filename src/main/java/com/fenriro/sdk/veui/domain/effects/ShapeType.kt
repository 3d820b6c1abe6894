/*
 * Sealed root of the blur shape variants, where each subclass prints its simple class name.
 */
package com.fenriro.sdk.veui.domain.effects

import androidx.annotation.Keep

/**
 * A type of shape
 */
@Keep
sealed class `ObjectEffect$BlurEffect$ShapeType` {
    override fun toString(): String = this::class.java.simpleName

    companion object
}
