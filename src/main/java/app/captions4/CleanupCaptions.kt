/*
 * Delegates teardown of the progress animation to CaptionsProcessor.stopAnimatedProgress for this
 * instance.
 */
package app.captions4

internal fun CaptionsProcessor.cleanupCaptions() {
    CaptionsProcessor.stopAnimatedProgress(this)
}
