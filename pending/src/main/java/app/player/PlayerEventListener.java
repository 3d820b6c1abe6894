package app.player;

import V4.StringBuilderUtils;

import logging.ColorResources;

import app.screens.ActionHolder;

import j2.a0_2;
import j2.b0_2;
import j2.d0_2;
import j2.h_2;
import j2.t_2;

import s2.n_2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards player state, errors and events to helper.listener's callback. With no listener or no
 * callback, every report is dropped.
 */
public final class PlayerEventListener implements b0_2 {

	public final VideoSourceHelper helper;

	public PlayerEventListener(VideoSourceHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void d(int state) {
		// State 2 reports buffering and state 3 reports playing. Every other state is ignored.
		if (state == 2) {
			ActionHolder holder = helper.listener;
			if (holder != null) {
				Function1 callback = holder.callback;
				if (callback != null) {
					callback.invoke(playback2.BufferingState.INSTANCE);
				}
			}
		} else if (state == 3) {
			ActionHolder holder = helper.listener;
			if (holder != null) {
				Function1 callback = holder.callback;
				if (callback != null) {
					callback.invoke(playback2.PlayingState.INSTANCE);
				}
			}
		}
	}

	@Override
	public final void i(n_2 error) {
		eg.c_2.E(error, "error");

		ColorResources.log("VideoProxy", StringBuilderUtils.concat3("onPlayerError ", error.getLocalizedMessage(), " "));

		ActionHolder holder = helper.listener;
		if (holder != null) {
			String localizedMessage = error.getLocalizedMessage();
			Function1 callback = holder.callback;
			if (callback != null) {
				callback.invoke(new playback2.PlayerErrorState(localizedMessage));
			}
		}
	}

	@Override
	public final void k(d0_2 player, a0_2 events) {
		eg.c_2.E(player, "player");

		t_2 tracks = events.a;
		int tracksCount = tracks.a.size();
		// Each occurrence of event 7 in the batch sends its own idle report.
		for (int i = 0; i < tracksCount; i++) {
			int type = tracks.a(i);

			// Event 7: report the idle state once the player is no longer playing.
			if (type == 7) {
				h_2 extendedPlayer = helper.dataSource;
				// A missing data source counts as not playing.
				if (extendedPlayer == null || !extendedPlayer.g()) {
					ActionHolder holder = helper.listener;
					if (holder != null) {
						Function1 callback = holder.callback;
						if (callback != null) {
							callback.invoke(playback2.IdleState.INSTANCE);
						}
					}
				}
			}
		}
	}
}
