package gift

/** A gift sent in a live (EventDispatcher kind 11; written from that caller): the gift's id, combo, time and quantity. */
class GiftMessage(val gift: Gift) {
    class Gift(val giftId: Int, val comboCount: Int, val timestamp: Long, val quantity: Int)
}
