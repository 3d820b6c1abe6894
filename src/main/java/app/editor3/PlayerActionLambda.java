/*
 * One lambda class for three ExoAudioPlayer actions, chosen by actionType: 0 builds the player
 * session for the lazy field, 1 pauses, and any other value releases everything. invoke returns
 * the new PlayerSession for mode 0 and Unit for the rest, which go through runAction.
 */
package app.editor3;

import app.util2.CommonUtils;

import factory.PlayerFactory;

import flags.Flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import player.PlayerEngine;

import session.PlayerSession;

public final class PlayerActionLambda extends Lambda implements Function0 {
    public final ExoAudioPlayer player;

    public final int actionType;

    public PlayerActionLambda(ExoAudioPlayer exoAudioPlayer, int i) {
        super(0);
        this.actionType = i;
        this.player = exoAudioPlayer;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                PlayerFactory playerFactory = new PlayerFactory(this.player.context);
                Flag flag = new Flag();
                // The flag is set while its lock is held, so code that reads it under the same
                // lock sees the write.
                synchronized (flag) {
                    flag.enabled = true;
                }
                return new PlayerSession(playerFactory, flag);
            }
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int i = this.actionType;
        ExoAudioPlayer exoAudioPlayer = this.player;
        switch (i) {
            case 1:
                PlayerEngine playerEngine2 = exoAudioPlayer.player;
                if (playerEngine2 != null) {
                    playerEngine2.setPlayWhenReady(false);
                }
                break;
            default:
                // The release order is: drop the callback, cancel the playback job, release and
                // clear the engine, then cancel and clear the scope. The null scope is what makes
                // runInScope build a new one later.
                exoAudioPlayer.callback = null;
                Job job = exoAudioPlayer.playbackJob;
                if (job != null) {
                    job.cancel(null);
                }
                exoAudioPlayer.playbackJob = null;
                PlayerEngine playerEngine3 = exoAudioPlayer.player;
                if (playerEngine3 != null) {
                    playerEngine3.release();
                }
                exoAudioPlayer.player = null;
                CoroutineScope coroutineScope = exoAudioPlayer.scope;
                if (coroutineScope != null) {
                    // Release runs through runInScope, so this cancels the scope of the coroutine
                    // that is running it; the lines after still run, because nothing here
                    // suspends.
                    CommonUtils.cancelScope(coroutineScope, null);
                }
                exoAudioPlayer.scope = null;
                break;
        }
    }
}
