package app.drarelia

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.goals.events.AddGiftClickedEvent
import app.goals.events.DeleteGiftIconClickedEvent
import app.goals.events.EditGiftIconClickedEvent
import app.goals.events.GiftItemClickedEvent
import app.goals.events.GiftSelectionEvent
import app.goals.events.GiftsSelectedEvent
import app.goals.events.ManageLiveGoalEvent
import app.goals.events.QuantityChangedEvent
import com.app.ellatro.R
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/**
 * The live's details sheet (LiveBroadcastAddDetailsFragment): the topic picker when isTopic (the default), else the
 * goals screen. Each hands its choice back under its result key and goes back.
 */
@Composable
fun DrareLiaContent(fragment: LiveBroadcastAddDetailsFragment) {
    if (LiveBroadcastAddDetailsArgs.fromBundle(fragment.requireArguments()).isTopic) {
        val topics by viewModel<AddTopicViewModel>(fragment).state.collectAsState()
        Column(Modifier.padding(16.dp)) {
            topics.forEach { topic ->
                Text(topic.title, Modifier.clickable {
                    val bundle = Bundle()
                    bundle.putSerializable("SELECTED_TOPIC", topic)
                    fragment.setFragmentResult("TOPIC_SCREEN_RESULT", bundle)
                    fragment.findNavController().popBackStack()
                })
            }
        }
    } else {
        GoalsContent(fragment)
    }
}

/** The goals screen: the goal's text and its gifts (add, set how many, remove), then the goal goes back with its gifts. */
@Composable
private fun GoalsContent(fragment: LiveBroadcastAddDetailsFragment) {
    val model = viewModel<GoalsScreenViewModel>(fragment)
    val state by model.state.collectAsState()
    var goal by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        when (val screen = state.state) {
            GiftSelectionEvent.INSTANCE -> {
                state.gifts.forEach { gift: Gift ->
                    Text(gift.name, Modifier.clickable { model.handleAction(GiftItemClickedEvent(gift.id)) })
                }
                Button(onClick = { model.handleAction(GiftsSelectedEvent.INSTANCE) }) { Text(stringResource(R.string.live_goal_done)) }
            }
            is ManageLiveGoalEvent -> {
                var count by remember { mutableStateOf(screen.count) }
                TextField(count, { count = it })
                Button(onClick = { model.handleAction(QuantityChangedEvent(count)) }) { Text(stringResource(R.string.live_goal_done)) }
            }
            else -> {
                TextField(goal, { goal = it }, label = { Text(stringResource(R.string.live_goal)) })
                state.selectedGifts.forEach { gift: Gift ->
                    Text("${gift.name} x${gift.quantity}", Modifier.clickable { model.handleAction(EditGiftIconClickedEvent(gift.id, gift.quantity)) })
                    Text(stringResource(R.string.live_goal_remove), Modifier.clickable { model.handleAction(DeleteGiftIconClickedEvent(gift.id)) })
                }
                Button(onClick = { model.handleAction(AddGiftClickedEvent.INSTANCE) }) { Text(stringResource(R.string.live_goal_add_gift)) }
                Button(onClick = {
                    // A result goes back only when gifts were picked; the sheet goes back either way.
                    if (state.selectedGifts.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("LIVE_GOAL", goal)
                        bundle.putSerializable("SELECTED_GIFT_LIST", ArrayList(state.selectedGifts))
                        fragment.setFragmentResult("GOAL_SCREEN_RESULT", bundle)
                    }
                    fragment.findNavController().popBackStack()
                }) { Text(stringResource(R.string.live_goal_save)) }
            }
        }
    }
}
