package creator

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

/**
 * Missing from the first commit: the recorder screen's collectors. collectUiState follows the recorder's state
 * (recorderState); the handling of each state is the first commit's CaptureEventHandler (mode 1), which stays pending
 * (its countdown is UiCountdownTimer, of another form of this screen), so the states are only followed here.
 * collectMediaState is the picked-video flow (CaptureEventHandler mode 0), which this view model does not have.
 */
suspend fun collectUiState(fragment: CreateVideoFragment) {
    fragment.viewModel.recorderState.collect { }
}

suspend fun collectMediaState(fragment: CreateVideoFragment) {
}
