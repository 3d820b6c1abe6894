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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.report.ReportListContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import auth.result.ApiResult
import com.app.ellatro.R
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment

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

/**
 * The report options screen: the first commit's list body (ReportListContent: one row per topic that
 * ReportFlowCollector loaded; a row opens the report form), in the frame, with its own loading mark.
 */
@Composable
fun MainScreenContent(fragment: ReportVideoOptionsFragment) {
    val topics by fragment.reportViewModel.reportState.collectAsState(null)
    val loading by fragment.reportViewModel.loadingState.collectAsState()
    val navController = fragment.findNavController()
    val args = fragment.args
    val scrollState = rememberScrollState()
    ReportScreen(stringResource(R.string.report_title), navController, false) {
        (topics as? ApiResult<*>)?.let {
            ReportListContent(loading == true, scrollState, it, navController, args.userId, args.videoId, args.isMedia)
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/** The report form's screen as the fragment's content calls it: the first commit's content (ReportScreenContent), themed. */
@Composable
fun ReportScreenContent(fragment: ReportVideoFragment, view: ComposeView) {
    ReportScreenContent(fragment, view, 1).invoke(currentComposer, 0)
}

/**
 * The report form (MathUtils.showReportScreen, written from its caller): the frame, a comment field and the Submit
 * button, which hands the typed text to onSubmit (MultiActionLambda kind 9), and Cancel, which pops.
 */
@Composable
fun ReportFormScreen(title: String, navController: NavController, loading: Boolean, onSubmit: (String) -> Unit) {
    var comments by remember { mutableStateOf("") }
    ReportScreen(title, navController, loading) {
        TextField(comments, { comments = it })
        Button(enabled = !loading, onClick = { onSubmit(comments) }) { Text(stringResource(R.string.report_submit)) }
        TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.friends_cancel)) }
    }
}
