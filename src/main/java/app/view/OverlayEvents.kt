package app.view

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Written from its caller (EditorFragment.createOverlayEvents, which maps each event through EditorViewCallback's
 * View predicate): the taps on [view] that nothing below it takes, as the tapped view, while the flow is collected.
 */
fun overlayEvents(view: View): Flow<View> = callbackFlow {
    view.setOnClickListener { trySend(it) }
    awaitClose { view.setOnClickListener(null) }
}
