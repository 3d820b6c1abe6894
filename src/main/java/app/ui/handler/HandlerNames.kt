package app.ui.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's HandlerDispatcher under the first commit's name (HandlerFactory's main executor). */
typealias AudioSamplesSink = HandlerDispatcher

/** kotlinx-coroutines-android's HandlerContext (internal there) as HandlerFactory makes it: the handler's dispatcher. */
fun HandlerSink(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
