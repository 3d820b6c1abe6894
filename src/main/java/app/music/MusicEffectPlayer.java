/*
 * Drives a set of per-effect audio players in step with a video timeline. setEffects replaces the
 * list, releasing each old player and building one SingleMusicEffectPlayer per MusicEffect at the
 * stored volume; every other method loops over that list. onVideoStarted sets each player's
 * started flag and decides from the timestamp whether its clip is pending, playing or already
 * past. updatePosition then starts and stops clips as the position crosses their windows, acting
 * only on players that are started and not ended. stop clears started, restart clears ended, and
 * seekTo pauses every player, so playback resumes only through onVideoStarted or updatePosition.
 */
package app.music;

import player.PlaybackInfo;
import player.PlayerCore;
import player.PlayerWrapper;
import player.VolumeAttribute;

import android.content.Context;
import android.util.Log;

import app.util3.CommonUtils;

import ranges.ClosedTimeRange;
import ranges.TimeRange;

import effects.MusicEffect;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class MusicEffectPlayer {
    public final Context context;
    /**
     * Player-level volume, kept so that players built later by setEffects start with it. It
     * defaults to 1.0f.
     */
    public float volume;
    /**
     * Holds only SingleMusicEffectPlayer instances, and every loop casts each element to that
     * type.
     */
    public final ArrayList players;

    public MusicEffectPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.volume = 1.0f;
        this.players = new ArrayList();
    }

    /**
     * Rewinds each player to its clip's start on the source, paused, and clears ended. started is
     * left alone, so in a running session updatePosition resumes each clip once the position
     * reaches it.
     */
    public final void restart() {
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer.getClass();
            Log.d("SingleMusicEffectPlayer", "restart");
            PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
            playerWrapper.setPlayWhenReady(false);
            singleMusicEffectPlayer.ended = false;
            playerWrapper.seekTo(singleMusicEffectPlayer.musicEffect.getStartOnSourceMs());
        }
    }

    public final void seekTo(long playbackTimestamp) {
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer.getClass();
            Log.d("SingleMusicEffectPlayer", "seekTo " + playbackTimestamp);
            MusicEffect additionalAudioSource = singleMusicEffectPlayer.musicEffect;
            Intrinsics.checkNotNullParameter(additionalAudioSource, "<this>");
            Object companion = ClosedTimeRange.COMPANION;
            long startOnTimelineMs = additionalAudioSource.getStartOnTimelineMs();
            long endOnTimelineMs = additionalAudioSource.getStartOnTimelineMs() + additionalAudioSource.getEffectDurationMs();
            TimeRange timelineRange = new ClosedTimeRange(startOnTimelineMs, endOnTimelineMs);
            PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
            // The window is closed, so both its start and its end count as inside. Outside it the
            // player keeps its place and is only paused below.
            if (playbackTimestamp <= timelineRange.end && startOnTimelineMs <= playbackTimestamp) {
                // Map the timeline position onto the source at normal speed
                double sourceOffset = (double) (playbackTimestamp - additionalAudioSource.getStartOnTimelineMs()) / additionalAudioSource.getEffectDurationMs()
                        * additionalAudioSource.getNormalSpeedEffectDurationMs();
                // Example: startOnTimelineMs 2000, effectDurationMs 4000,
                // normalSpeedEffectDurationMs 4000, startOnSourceMs 1000 and a timestamp of 3000
                // give (1000 / 4000) * 4000 = 1000, so the seek lands at 2000 on the source. With
                // a zero effectDurationMs only the start itself is inside the window; 0.0 / 0 is
                // NaN, and the long cast turns it into 0.
                playerWrapper.seekTo(additionalAudioSource.getStartOnSourceMs() + (long) sourceOffset);
                // Volume comes from the clip envelope at this timeline moment, and the timestamp
                // is narrowed to int for that call.
                playerWrapper.setVolume(CommonUtils.getClipVolumeAt(additionalAudioSource, (int) playbackTimestamp));
            }
            // Every player is paused after a seek, whether the timestamp fell inside its window or
            // not.
            playerWrapper.setPlayWhenReady(false);
        }
    }

    public final void setVolume(float volume) {
        // Stored first so that players made by a later setEffects inherit it.
        this.volume = volume;
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer.getClass();
            VolumeAttribute volumeAttribute = new VolumeAttribute(volume);
            PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
            playerWrapper.verifyThread();
            PlayerCore playerCore = playerWrapper.core;
            // When the core already holds an equal attribute, nothing is posted and the playback
            // info is not updated.
            if (playerCore.playbackInfo.volumeAttribute.equals(volumeAttribute)) {
                continue;
            }
            PlaybackInfo playbackInfo = playerCore.playbackInfo.copyWithVolumeAttribute(volumeAttribute);
            // pendingOperations is raised before the message is posted to the internal player's
            // handler and before updatePlaybackInfo publishes the copied PlaybackInfo that carries
            // the new attribute.
            playerCore.pendingOperations++;
            playerCore.internalPlayer.handler.obtainMessage(4, volumeAttribute).sendToTarget();
            playerCore.updatePlaybackInfo(playbackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
        }
    }

    public final void setEffects(java.util.List effects) {
        SingleMusicEffectPlayer singleMusicEffectPlayer;
        Intrinsics.checkNotNullParameter(effects, "effects");
        ArrayList arrayList = this.players;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer2 = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer2.getClass();
            Log.d("SingleMusicEffectPlayer", "release()");
            // Every old player is released before the list is cleared, so no player from the
            // previous set stays in the list unreleased.
            singleMusicEffectPlayer2.player.release();
        }
        arrayList.clear();
        // An empty list leaves no players, and every other method then does nothing. A repeated
        // effect gets its own player.
        Iterator it2 = effects.iterator();
        while (it2.hasNext()) {
            MusicEffect audioEffect = (MusicEffect) it2.next();
            singleMusicEffectPlayer = new SingleMusicEffectPlayer(this.context, audioEffect);
            // The same volume update as in setVolume, applied at creation with the stored volume.
            VolumeAttribute volumeAttribute = new VolumeAttribute(this.volume);
            PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
            playerWrapper.verifyThread();
            PlayerCore playerCore = playerWrapper.core;
            if (!playerCore.playbackInfo.volumeAttribute.equals(volumeAttribute)) {
                PlaybackInfo playbackInfo = playerCore.playbackInfo.copyWithVolumeAttribute(volumeAttribute);
                playerCore.pendingOperations++;
                playerCore.internalPlayer.handler.obtainMessage(4, volumeAttribute).sendToTarget();
                playerCore.updatePlaybackInfo(playbackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
            }
            arrayList.add(singleMusicEffectPlayer);
        }
    }

    public final void updatePosition(int position) {
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            // Only players that onVideoStarted marked as started, and that have not ended, are
            // driven here. An ended player stays paused until restart or a new onVideoStarted.
            if (singleMusicEffectPlayer.started && !singleMusicEffectPlayer.ended) {
                PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
                MusicEffect musicEffect = singleMusicEffectPlayer.musicEffect;
                if (!playerWrapper.isPlaying()) {
                    // Example with startOnTimelineMs 2000 and effectDurationMs 4000: position 1500
                    // leaves the player paused, 2500 starts it, and 6000 reaches 2000 + 4000, so
                    // the player is paused and marked ended.
                    if (position >= musicEffect.getStartOnTimelineMs()) {
                        playerWrapper.setPlayWhenReady(true);
                    }
                }
                // The check uses >=, so a clip ends on the first tick at or past its end. seekTo
                // and onVideoStarted, by contrast, treat the end itself as inside the window.
                if (playerWrapper.isPlaying() && position >= musicEffect.getStartOnTimelineMs() + musicEffect.getEffectDurationMs()) {
                    playerWrapper.setPlayWhenReady(false);
                    singleMusicEffectPlayer.ended = true;
                }
                // Volume follows the clip envelope on every tick, including ticks before the
                // clip's start.
                playerWrapper.setVolume(CommonUtils.getClipVolumeAt(musicEffect, position));
            }
        }
    }

    public final void onVideoStarted(long playbackTimestamp) {
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer.getClass();
            Log.d("SingleMusicEffectPlayer", "videoHasStarted at " + playbackTimestamp);
            // started is set for every player, whatever the timestamp.
            singleMusicEffectPlayer.started = true;
            MusicEffect additionalAudioSource = singleMusicEffectPlayer.musicEffect;
            Intrinsics.checkNotNullParameter(additionalAudioSource, "<this>");
            Object companion = ClosedTimeRange.COMPANION;
            long startOnTimelineMs = additionalAudioSource.getStartOnTimelineMs();
            long endOnTimelineMs = additionalAudioSource.getStartOnTimelineMs() + additionalAudioSource.getEffectDurationMs();
            TimeRange timelineRange = new ClosedTimeRange(startOnTimelineMs, endOnTimelineMs);
            // Before the window the player is not ended, so updatePosition can start it later. It
            // keeps its current paused position.
            if (playbackTimestamp < startOnTimelineMs) {
                singleMusicEffectPlayer.ended = false;
            } else {
                long end = timelineRange.end;
                PlayerWrapper playerWrapper = singleMusicEffectPlayer.player;
                if (playbackTimestamp > end || startOnTimelineMs > playbackTimestamp) {
                    // Past the window the player is marked ended, so updatePosition ignores it.
                    if (playbackTimestamp > end) {
                        singleMusicEffectPlayer.ended = true;
                    }
                } else {
                    // Inside the window the player seeks to the mapped source offset as in seekTo,
                    // takes the envelope volume and plays.
                    singleMusicEffectPlayer.ended = false;
                    // Map the timeline position onto the source at normal speed
                    double sourceOffset = (double) (playbackTimestamp - additionalAudioSource.getStartOnTimelineMs()) / additionalAudioSource.getEffectDurationMs()
                            * additionalAudioSource.getNormalSpeedEffectDurationMs();
                    playerWrapper.seekTo(additionalAudioSource.getStartOnSourceMs() + (long) sourceOffset);
                    playerWrapper.setVolume(CommonUtils.getClipVolumeAt(additionalAudioSource, (int) playbackTimestamp));
                    playerWrapper.setPlayWhenReady(true);
                }
            }
        }
    }

    public final void stop() {
        Iterator it = this.players.iterator();
        while (it.hasNext()) {
            SingleMusicEffectPlayer singleMusicEffectPlayer = (SingleMusicEffectPlayer) ((EffectPlayer2) it.next());
            singleMusicEffectPlayer.getClass();
            Log.d("SingleMusicEffectPlayer", "stop");
            // Clearing started makes updatePosition skip this player until the next
            // onVideoStarted. ended and the source position are kept.
            singleMusicEffectPlayer.started = false;
            singleMusicEffectPlayer.player.setPlayWhenReady(false);
        }
    }
}
