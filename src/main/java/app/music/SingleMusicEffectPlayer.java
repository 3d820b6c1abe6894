/*
 * Builds one ExoPlayer, wrapped in PlayerWrapper, for a single MusicEffect and leaves it prepared,
 * paused and positioned at the clip's start on the source. MusicEffectPlayer reads the public
 * fields directly and flips started and ended as the video plays.
 */
package app.music;

import player.PlaybackMode;
import player.PlayerCore;
import player.PlayerWrapper;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import media.MediaItemFactory;

import java.util.Collections;


import kotlin.LazyKt;

import app.chat.nav.CacheDirProvider;

import app.util3.CommonUtils;


import effects.MusicEffect;

import kotlin.jvm.internal.Intrinsics;

public final class SingleMusicEffectPlayer implements EffectPlayer2 {
    /**
     * started stays false until onVideoStarted. ended is set explicitly at the end of the
     * constructor.
     */
    public boolean ended;
    public final MusicEffect musicEffect;
    public final PlayerWrapper player;
    public boolean started;

    public SingleMusicEffectPlayer(Context context, MusicEffect musicEffect) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(musicEffect, "musicEffect");
        this.musicEffect = musicEffect;
        musicEffect.getUuid();
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        PlayerWrapper playerWrapper = new PlayerWrapper(playerBuilder.build());
        // Each player gets a new MediaItemFactory, because the lazy holder is read as soon as it
        // is made.
        MediaItemFactory mediaItemFactory = (MediaItemFactory) LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CacheDirProvider(context, 3)).getValue();
        Uri uri = musicEffect.getPlayUri();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(uri);
        MediaItem mediaItem = mediaItemFactory.createMediaItem(mediaItemBuilder.build());
        playerWrapper.reset();
        playerWrapper.verifyThread();
        PlayerCore playerCore = playerWrapper.core;
        playerCore.getClass();
        // The player's items are replaced by this single clip before prepare.
        playerCore.setMediaItems(Collections.singletonList(mediaItem), true);
        playerWrapper.prepare();
        // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the clip loops if playback runs past the end
        // of the source.
        playerWrapper.setRepeatMode(2);
        PlaybackMode trackMode = PlaybackMode.PRIMARY;
        playerWrapper.verifyThread();
        if (trackMode == null) {
            playerCore.getClass();
            trackMode = PlaybackMode.DEFAULT;
        }
        // The mode message goes to the internal player only when the mode actually changes.
        if (!playerCore.playbackMode.equals(trackMode)) {
            playerCore.playbackMode = trackMode;
            playerCore.internalPlayer.handler.obtainMessage(5, trackMode).sendToTarget();
        }
        // The initial volume is the clip envelope at timeline time 0, and the seek places the
        // player at startOnSourceMs so that playback begins at the clip's start.
        playerWrapper.setVolume(CommonUtils.getClipVolumeAt(musicEffect, 0));
        playerWrapper.seekTo(musicEffect.getStartOnSourceMs());
        playerWrapper.setPlayWhenReady(false);
        this.ended = false;
        this.player = playerWrapper;
    }
}
