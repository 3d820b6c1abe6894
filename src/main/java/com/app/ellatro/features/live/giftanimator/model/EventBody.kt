/*
 * Holds one event as mutable fields that Gson maps to the listed JSON keys. Its three constructors
 * set only the type, the type plus the gift details, or nothing beyond the defaults.
 */
package com.app.ellatro.features.live.giftanimator.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
class EventBody {
    @b_2("content")
    var content: String? = null

    @b_2("type")
    var type: Int = 0

    @b_2("priority")
    var priority = 0

    @b_2("count")
    @JvmField
    var count = 0

    /**
     * Matches the second constructor's default of 1000, so every way of building an event starts
     * from the same duration.
     */
    @b_2("giftEventDuration")
    var giftEventDuration: Long = 1000

    @b_2("giftType")
    @JvmField
    var giftType: Int = 0

    constructor(type: Int) {
        this.type = type
    }

    constructor(
        type: Int, giftType: Int, count: Int = 1, giftEventDuration: Long = 1000,
        priority: Int = 0
    ) {
        this.giftEventDuration = giftEventDuration
        this.priority = priority
        this.count = count
        this.type = type
        this.giftType = giftType
    }

    constructor()
}
