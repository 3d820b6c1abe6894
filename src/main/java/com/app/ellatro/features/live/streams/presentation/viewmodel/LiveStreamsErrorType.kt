package com.app.ellatro.features.live.streams.presentation.viewmodel

/** The kind of the live streams screen's error (LiveStreamsViewModel.errorFlow); no code of the project sets one. */
enum class LiveStreamsErrorType

/**
 * Written from ErrorStateCollector, which reads the error flow's items as results and hands a success's data on:
 * an error kind (or none) is never a success, so the block does not run.
 */
@Suppress("UNUSED_PARAMETER")
inline fun LiveStreamsErrorType?.onSuccess(block: (Any) -> Unit): LiveStreamsErrorType? = this
