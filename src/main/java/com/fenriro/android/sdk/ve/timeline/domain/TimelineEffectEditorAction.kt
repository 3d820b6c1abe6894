/*
 * Base for parcelable timeline effect actions that carry x, y and category. Equality and hashing
 * are final and depend only on those three values and the exact runtime class, while toString
 * shows only the category.
 */
package com.fenriro.android.sdk.ve.timeline.domain

import android.os.Parcelable

abstract class TimelineEffectEditorAction(
    val x: Int,
    val y: Int,
    val category: Int
) : Parcelable {

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two subclasses with the same values are still unequal, because their runtime classes are
        // compared.
        if (javaClass != other?.javaClass) return false

        other as TimelineEffectEditorAction

        if (x != other.x) return false
        if (y != other.y) return false
        if (category != other.category) return false

        return true
    }

    /**
     * For example, x=1, y=2, category=3 gives (31*1+2)*31+3 = 1026.
     */
    final override fun hashCode(): Int {
        var result = x
        result = 31 * result + y
        result = 31 * result + category
        return result
    }

    override fun toString(): String = "category=$category"
}
