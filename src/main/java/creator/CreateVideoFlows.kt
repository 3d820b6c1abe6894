package creator

import app.creator.ui.CreateVideoFlowCollector
import app.creator.ui.StoragePermissionChecker
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

/**
 * Missing from the first commit: the recorder screen's collectors. collectUiState is the first commit's
 * CreateVideoFlowCollector: it follows the recorder's state (recorderState, captureEvents there); each state is handled
 * by the first commit's CaptureEventHandler (mode 1, createCaptureEventHandler there).
 * collectMediaState is the first commit's StoragePermissionChecker: with the media read permission granted, the
 * gallery's newest image is shown on the picker button (run on Dispatchers.Default, as the fragment launches it).
 */
suspend fun collectUiState(fragment: CreateVideoFragment) {
    fragment.CreateVideoFlowCollector()
}

suspend fun collectMediaState(fragment: CreateVideoFragment) {
    fragment.StoragePermissionChecker()
}
