package app.editor

import app.player.PlayerState

/** What EffectsFlowCollector hands each of the editor player's states to (nowhere in the tree; written from its call). */
fun interface PlaybackObserver {
    fun onPlaybackStateChanged(state: PlayerState)
}
