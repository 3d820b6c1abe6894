package app.drarelia

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.app.ellatro.R
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/**
 * The live's details sheet (LiveBroadcastAddDetailsFragment): the topic picker (AddTopicScreen) when isTopic (the default), else the
 * goals screen. Each hands its choice back under its result key and goes back.
 */
@Composable
fun DrareLiaContent(fragment: LiveBroadcastAddDetailsFragment) {
    if (LiveBroadcastAddDetailsArgs.fromBundle(fragment.requireArguments()).isTopic) {
        // The first commit's topic picker (CoroutineLauncher.AddTopicScreen; ScreenComposable case 7 restarts it).
        app.coroutines.CoroutineLauncher.AddTopicScreen(viewModel<AddTopicViewModel>(fragment), { topic: Any? ->
            val bundle = Bundle()
            bundle.putSerializable("SELECTED_TOPIC", topic as java.io.Serializable)
            fragment.setFragmentResult("TOPIC_SCREEN_RESULT", bundle)
            fragment.findNavController().popBackStack()
        }, { fragment.findNavController().popBackStack() }, androidx.compose.runtime.currentComposer, 0, 0)
    } else {
        GoalsContent(fragment)
    }
}

/**
 * The goals screen: the first commit's composables.ComposablesKt.GoalsScreen (the goal's text and its gifts: add,
 * set how many, remove). Its submit hands the goal with its gifts back (only when gifts were picked) and goes back;
 * its close goes back.
 */
@Composable
private fun GoalsContent(fragment: LiveBroadcastAddDetailsFragment) {
    val model = viewModel<GoalsScreenViewModel>(fragment)
    composables.ComposablesKt.GoalsScreen(model, { goal: Any?, gifts: Any? ->
        if ((gifts as List<*>).isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("LIVE_GOAL", goal as String)
            bundle.putSerializable("SELECTED_GIFT_LIST", ArrayList(gifts))
            fragment.setFragmentResult("GOAL_SCREEN_RESULT", bundle)
        }
        fragment.findNavController().popBackStack()
    }, { fragment.findNavController().popBackStack() }, androidx.compose.runtime.currentComposer, 0, 0)
}
