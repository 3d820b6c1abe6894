/*
 * Suspends while collecting view model events, passing each to an EventHandler bound to this
 * sheet.
 */
package app.captions

import app.presentation.events.EventHandler

internal suspend fun CaptionsBottomSheet.collectCaptionsState() {
    viewModel.eventFlow.collect(EventHandler(this, 3))
}
