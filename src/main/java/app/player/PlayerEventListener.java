/*
 * Turns Media3 player callbacks into state objects for the VideoSourceHelper's listener:
 * buffering, playing, an error carrying its message, and idle when playing stops. Each report goes
 * through helper.listener and its action. A report is skipped when either is null, so events that
 * arrive before a listener is set are dropped.
 */
package app.player;

import app.session.ui.StringBuilderUtils;

import logging.ColorResources;

import app.screens.ActionHolder;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;


import kotlin.jvm.functions.Function1;

public final class PlayerEventListener implements Player.Listener {

	public final VideoSourceHelper helper;

	public PlayerEventListener(VideoSourceHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onPlaybackStateChanged(int state) {
		// 2 and 3 are Player.STATE_BUFFERING and Player.STATE_READY. Ready is reported as playing
		// even when playback is paused, and other states send nothing.
		if (state == 2) {
			ActionHolder holder = helper.listener;
			if (holder != null) {
				Function1 callback = holder.action;
				if (callback != null) {
					callback.invoke(playback2.BufferingState.INSTANCE);
				}
			}
		} else if (state == 3) {
			ActionHolder holder = helper.listener;
			if (holder != null) {
				Function1 callback = holder.action;
				if (callback != null) {
					callback.invoke(playback2.PlayingState.INSTANCE);
				}
			}
		}
	}

	@Override
	public final void onPlayerError(PlaybackException error) {
		eg.c_2.E(error, "error");

		// The error is logged first, so it is recorded even when no listener is set.
		ColorResources.log("VideoProxy", StringBuilderUtils.concat3("onPlayerError ", error.getLocalizedMessage(), " "));

		ActionHolder holder = helper.listener;
		if (holder != null) {
			String localizedMessage = error.getLocalizedMessage();
			Function1 callback = holder.action;
			if (callback != null) {
				callback.invoke(new playback2.PlayerErrorState(localizedMessage));
			}
		}
	}

	@Override
	public final void onEvents(Player player, Player.Events events) {
		eg.c_2.E(player, "player");

		Player.Events tracks = events;
		int tracksCount = tracks.size();
		for (int i = 0; i < tracksCount; i++) {
			int type = tracks.get(i);

			// Event 7: report the idle state once the player is no longer playing.
			if (type == 7) {
				ExoPlayer extendedPlayer = helper.dataSource;
				// This event fires both when playback starts and when it stops, so the isPlaying
				// check keeps only stops; a null player also counts as idle.
				if (extendedPlayer == null || !extendedPlayer.isPlaying()) {
					ActionHolder holder = helper.listener;
					if (holder != null) {
						Function1 callback = holder.action;
						if (callback != null) {
							callback.invoke(playback2.IdleState.INSTANCE);
						}
					}
				}
			}
		}
	}
}
