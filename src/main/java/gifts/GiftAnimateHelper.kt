package gifts

import app.pelrovan.EventQueue
import app.pelrovan.SlotPool
import com.app.ellatro.features.live.giftanimator.model.MessageEvent

/**
 * The live viewer's gift animations (absent from the first commit; LiveStreamsFragment hands it each gift event the
 * view model sends and resets it when the viewer leaves a live; the fragment's Hilt base gets it from the fragment
 * component). Events wait in an [EventQueue], in GiftEventComparator's order, for the slots of [slotPool]; the
 * renderer that plays them (app.pelrovan.GiftRenderer) is pending, so here they only wait.
 */
class GiftAnimateHelper {
    @JvmField var playing = false
    @JvmField val slotPool = SlotPool()
    @JvmField val eventQueue = EventQueue()

    /** Queues a gift to show; an event equal to one already waiting is merged into it (MessageEvent.equals). */
    fun displayGift(event: MessageEvent) {
        if (!eventQueue.queue.contains(event)) eventQueue.queue.add(event)
    }

    /** Where the gifts play: the video's texture and the Lottie view (the host screen hands them in at setup). */
    @JvmField var textureView: android.view.TextureView? = null
    @JvmField var lottieView: com.airbnb.lottie.LottieAnimationView? = null

    fun attachViews(textureView: android.view.TextureView, lottieView: com.airbnb.lottie.LottieAnimationView) {
        this.textureView = textureView
        this.lottieView = lottieView
    }

    /** The viewer's watched row hands in its gift video's texture and Lottie view (StreamsCallbacks variant 3). */
    fun tryGetPlayer(textureView: android.view.TextureView, lottieView: com.airbnb.lottie.LottieAnimationView) = attachViews(textureView, lottieView)

    /** Drops every waiting and playing gift. */
    fun reset() {
        playing = false
        eventQueue.queue.clear()
        eventQueue.playing.events.clear()
        slotPool.occupied.clear()
    }
}
