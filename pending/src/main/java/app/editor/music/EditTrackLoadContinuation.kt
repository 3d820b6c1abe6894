package app.editor.music

/**
 * Suspends until cancelled or the flow completes, passing each emission to musicTracksState.
 */
suspend fun ZenteToFragment.EditTrackLoadContinuation() = viewModel
    .effectsFlowWrapper
    .musicTimelineFlow
    .collect { tracks -> musicTracksState(tracks) }
