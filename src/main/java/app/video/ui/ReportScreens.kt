package app.video.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.report.ReportDetailsAction
import app.video.callbacks.SendMediaReportCollector
import app.video.callbacks.SendReportCollector
import auth.result.ApiResult
import com.app.ellatro.R
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment
import com.ellatro.core.data.video.model.ReportListResult
import kotlinx.coroutines.launch

/**
 * C5's report screens, written from their callers (the first commit's bodies exist nowhere): the frame both share
 * (a back arrow that pops, the title, a progress mark while loading, the body), the topic list and the report form.
 */
@Composable
fun ReportScreen(title: String, navController: NavController, loading: Boolean, content: @Composable () -> Unit) {
    Column {
        Row(Modifier.padding(16.dp)) {
            TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.report_back)) }
            Text(title, Modifier.padding(start = 12.dp))
        }
        if (loading) CircularProgressIndicator()
        content()
    }
}

/** The report options screen: one row per topic that ReportFlowCollector loaded; a row opens the report form. */
@Composable
fun MainScreenContent(fragment: ReportVideoOptionsFragment) {
    val topics by fragment.reportViewModel.reportState.collectAsState(null)
    val loading by fragment.reportViewModel.loadingState.collectAsState()
    val navController = fragment.findNavController()
    val args = fragment.args
    ReportScreen(stringResource(R.string.report_title), navController, loading == true) {
        ((topics as? ApiResult<*>)?.data as? List<*>)?.filterIsInstance<ReportListResult>()?.forEach { result ->
            Text(result.title, Modifier.fillMaxWidth()
                .clickable { ReportDetailsAction(navController, result, args.userId, args.videoId, args.isMedia).invoke() }
                .padding(16.dp))
        }
    }
}

/**
 * The report form for the chosen topic: a video is reported as media (its id, the topic, its owner), a user with the
 * typed comments; the answer comes back through ReportVideoCollector.
 */
@Composable
fun ReportScreenContent(fragment: ReportVideoFragment, view: ComposeView) {
    val loading by fragment.reportVideo.loadingState.collectAsState()
    val args = fragment.args
    val navController = fragment.findNavController()
    var comments by remember { mutableStateOf("") }
    ReportScreen(args.reportTitle, navController, loading == true) {
        if (!args.isMedia) TextField(comments, { comments = it })
        Button(enabled = loading != true, onClick = {
            view.clearFocus()
            val viewModel = fragment.reportVideo
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                if (args.isMedia) SendMediaReportCollector(viewModel, args.videoId, args.reportTopicId, args.userId).invoke(this)
                else SendReportCollector(viewModel, args.userId, args.reportTopicId, comments).invoke(this)
            }
        }) { Text(stringResource(R.string.report_submit)) }
        TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.friends_cancel)) }
    }
}
