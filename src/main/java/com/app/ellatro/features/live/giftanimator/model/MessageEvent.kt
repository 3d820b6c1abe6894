package com.app.ellatro.features.live.giftanimator.model

import androidx.annotation.Keep
import com.app.ellatro.features.live.gifting.model.GiftEventBody
import com.app.ellatro.features.live.gifting.model.GiftSenderInfo

@Keep
data class MessageEvent(
    var user: GiftSenderInfo? = null,
    var message: GiftEventBody,
    var eventState: Int = 1,
) {
    // Equal events from the same sender for the same gift are merged: the quantities are summed up here.
    override fun equals(other: Any?): Boolean {
        // An event compared with itself (a collection's own entry found again) adds nothing.
        if (other === this) return true
        val mSender = other as MessageEvent
        // Null senderIds on both sides compare equal, so such events still match.
        if (user?.senderId != mSender.user?.senderId) return false
        if (mSender.message.id != message.id) return false
        val quantity = message.quantity
        // Each true result adds into this message, e.g. 2 plus 3 leaves 5 here while the other
        // keeps 3.
        message.quantity = quantity + mSender.message.quantity
        return true
    }

    override fun hashCode(): Int {
        var result = user?.senderId.hashCode()
        result = 31 * result + message.id.hashCode()
        return result
    }
}
