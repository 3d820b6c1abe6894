package app.pelrovan

import com.app.ellatro.features.live.giftanimator.model.MessageEvent
import com.app.ellatro.features.live.gifting.model.GiftEventBody
import com.app.ellatro.features.live.gifting.model.GiftSenderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner

/** L3 gift animations: the order in which received gifts wait to play, and which event ends the one playing. */
@RunWith(ProgramTestRunner::class)
class GiftEventQueueTest {
    private fun event(sender: String, gift: String, priority: Int, quantity: Int) = MessageEvent(
        GiftSenderInfo(sender, sender, ""),
        GiftEventBody(gift, gift, 10, priority, "lottie", 1000, "", null, quantity),
    )

    @Test
    fun highPriorityThenLargerQuantityPlaysFirst() {
        val queue = EventQueue()
        queue.queue.add(event("a", "rose", 0, 2))
        queue.queue.add(event("b", "car", 1, 1))
        queue.queue.add(event("c", "rose", 0, 5))
        assertEquals(listOf("b", "c", "a"), List(3) { queue.queue.poll()!!.user!!.senderId })
    }

    @Test
    fun onlyTheSameSenderAndGiftEndsThePlayingEvent() {
        val queue = EventQueue()
        queue.playing.events.add(event("a", "rose", 1, 2))
        assertEquals(true, queue.isPlayingHighPriority())
        queue.removePlaying(event("b", "rose", 1, 2))
        queue.removePlaying(event("a", "car", 1, 2))
        assertEquals(true, queue.isPlayingHighPriority())
        queue.removePlaying(event("a", "rose", 1, 1))
        assertEquals(false, queue.isPlayingHighPriority())
    }

    @Test
    fun findingAQueuedEventAgainKeepsItsQuantity() {
        val queue = EventQueue()
        val rose = event("a", "rose", 0, 2)
        queue.queue.add(rose)
        assertEquals(true, queue.queue.contains(rose))
        queue.queue.remove(rose)
        assertEquals(2, rose.message.quantity)
    }
}
