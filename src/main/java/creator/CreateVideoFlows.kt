package creator

import app.creator.ui.CaptureEventHandler
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

/**
 * Missing from the first commit: the recorder screen's collectors. collectUiState follows the recorder's state
 * (recorderState); each state is handled by the first commit's CaptureEventHandler (mode 1).
 * collectMediaState is the picked-video flow (CaptureEventHandler mode 0), which this view model does not have.
 */
suspend fun collectUiState(fragment: CreateVideoFragment) {
    fragment.viewModel.recorderState.collect(CaptureEventHandler(fragment, 1))
}

suspend fun collectMediaState(fragment: CreateVideoFragment) {
}
