package live.setup

import app.goals.events.AddGiftClickedEvent
import app.goals.events.DeleteGiftIconClickedEvent
import app.goals.events.EditGiftIconClickedEvent
import app.goals.events.EditYourLiveGoalEvent
import app.goals.events.GiftItemClickedEvent
import app.goals.events.GiftSelectionEvent
import app.goals.events.GiftsSelectedEvent
import app.goals.events.ManageLiveGoalEvent
import app.goals.events.QuantityChangedEvent
import app.live2.GiftsProvider
import app.live2.TopicsProvider
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * K2 (setting the live up): the topic picker offers the topics, and the host picks a gift from the gift list as a
 * goal, sets how many, and removes it again, each step a page of the goals screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveGoalsSetupTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun theTopicPickerOffersTheTopics() {
        val model = AddTopicViewModel(TopicsProvider(null))
        waitFor { model.state.value.isNotEmpty() }
        assertEquals(listOf("Music", "Live Match", "Music", "Food", "Travel"), model.state.value.map { it.title })
    }

    @Test
    fun aGiftIsPickedAsAGoalWithItsCountAndRemoved() {
        val model = GoalsScreenViewModel(GiftsProvider(null))
        waitFor { model.state.value.gifts.isNotEmpty() }
        assertEquals(15, model.state.value.gifts.size)

        model.handleAction(AddGiftClickedEvent.INSTANCE)
        assertEquals(GiftSelectionEvent.INSTANCE, model.state.value.state)
        model.handleAction(GiftItemClickedEvent("3id"))
        model.handleAction(GiftsSelectedEvent.INSTANCE)
        assertEquals(EditYourLiveGoalEvent.INSTANCE, model.state.value.state)
        assertEquals(listOf("3id" to "1"), model.state.value.selectedGifts.map { it.id to it.quantity })

        model.handleAction(EditGiftIconClickedEvent("3id", "1"))
        assertEquals(ManageLiveGoalEvent("3id", "1"), model.state.value.state)
        model.handleAction(QuantityChangedEvent("5"))
        assertEquals(EditYourLiveGoalEvent.INSTANCE, model.state.value.state)
        assertEquals(listOf("3id" to "5"), model.state.value.selectedGifts.map { it.id to it.quantity })

        model.handleAction(DeleteGiftIconClickedEvent("3id"))
        assertTrue(model.state.value.selectedGifts.isEmpty())
    }
}
