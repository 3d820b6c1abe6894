package creator

import app.creator.ui.CreateVideoFlowCollector
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

/**
 * Missing from the first commit: the recorder screen's collectors. collectUiState is the first commit's
 * CreateVideoFlowCollector: it follows the recorder's state (recorderState, captureEvents there); each state is handled
 * by the first commit's CaptureEventHandler (mode 1, createCaptureEventHandler there).
 * collectMediaState is the picked-video flow (CaptureEventHandler mode 0), which this view model does not have.
 */
suspend fun collectUiState(fragment: CreateVideoFragment) {
    fragment.CreateVideoFlowCollector()
}

suspend fun collectMediaState(fragment: CreateVideoFragment) {
}
