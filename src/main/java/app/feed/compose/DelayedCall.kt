package app.feed.compose

import preview.PostPreviewFragmentFactory

// region Extensions
suspend fun DelayedCall(handler: PostPreviewFragmentFactory, delayMs: Int) {
    // delayMs reaches handle unchanged; this function adds no wait of its own.
    handler.handle(delayMs)
}
// endregion
