/*
 * Forwards each recorderState emission to CaptureEventHandler; collection never returns normally.
 */
package app.creator.ui

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

internal suspend fun CreateVideoFragment.CreateVideoFlowCollector(): Nothing = viewModel
    .recorderState.collect(CaptureEventHandler(this, 1))
