package app.pelrovan;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import app.action.StreamCloser;
import app.playback.tasks.CompositionLoader;
import app.playback.tasks.CompositionTask;
import app.playback.tasks.StreamCallable;
import app.playback.tasks.SuccessListener;
import app.tasks.BattleAnimationCallback;

import collect.ImmutableList;
import collect.RegularImmutableList;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mizmiz.features.live.giftanimator.player.AlphaVideoPlayer;

import common.SystemHandlerWrapper;
import common.SystemMessage;

import exoplayer.ExoPlayerImpl;
import exoplayer.MediaSourceListUpdateMessage;
import exoplayer.PlaybackInfo;
import exoplayer.PlaylistTimeline;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.ColorResources;

import media.ClippingConfigurationBuilder;
import media.ClippingProperties;
import media.DrmConfiguration;
import media.DrmConfigurationBuilder;
import media.LiveConfiguration;
import media.LocalConfiguration;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import media.RequestMetadata;
import androidx.media3.common.Timeline;

import androidx.media3.exoplayer.source.ShuffleOrder;

import app.work3.DecodeUtils;

import app.media2.BaseImageDecoder;

/**
 * Plays one gift animation at a time, either Lottie from a local file or alpha video through
 * ExoPlayer. It holds a single completion callback, which each play() replaces.
 */
public final class GiftAnimationPlayer {

    public TextureView textureView;

    public LottieAnimationView lottieView;

    public AlphaVideoPlayer videoPlayer;

    public CompletionCallback callback;

    public final Context context;

    public GiftAnimationPlayer(Context context) {
        this.context = context;
    }

    /**
     * type must be exactly "LOTTIE" or "VIDEO". For any other value nothing plays and the stored
     * callback is never invoked here.
     */
    public final void play(String path, String type, int count, CompletionCallback completionCallback) {
        try {
            // Stored first so that the missing-file branch and the stop and error handlers all see
            // this call's callback. Any earlier pending callback is dropped.
            this.callback = completionCallback;

            if (Intrinsics.areEqual(type, "LOTTIE")) {
                File file = new File(path);
                if (file.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(path);
                    String name = file.getName();
                    CompositionTask load = CompositionLoader.load(name, new StreamCallable(fileInputStream, 1, name), new StreamCloser(fileInputStream, 29));
                    SuccessListener lottiePlayListener = new LottiePlayListener(this, count);
                    load.addListener(lottiePlayListener);
                    load.addFailureListener(new BattleAnimationCallback(this, 1));
                    LottieAnimationView lottieAnimationView = this.lottieView;
                    if (lottieAnimationView != null) {
                        // The view is shown as soon as loading starts, before the composition
                        // arrives.
                        BaseImageDecoder.makeVisible(lottieAnimationView);
                    }
                } else {
                    // A missing file completes the gift at once, so its slot can be freed.
                    CompletionCallback pendingCallback = this.callback;
                    if (pendingCallback != null) {
                        pendingCallback.onComplete();
                    }
                    ColorResources.logInfo(DecodeUtils.tagOf(this), "File not found at specified path");
                }
            } else if (Intrinsics.areEqual(type, "VIDEO")) {
                TextureView textureView = this.textureView;
                if (textureView != null) {
                    BaseImageDecoder.makeVisible(textureView);
                }
                // With no player attached, the callback stays stored but nothing ever completes it
                // from here.
                AlphaVideoPlayer videoPlayer = this.videoPlayer;
                if (videoPlayer != null) {
                    ExoPlayerImpl player = videoPlayer.player;
                    if (player != null) {
                        // Clears the previous gift's clips so only this one plays.
                        player.clearMediaItems();
                        // The clip is queued once per gift in the quantity
                        for (int repeat = 0; repeat < count; repeat++) {
                            ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
                            DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder(0);
                            List streamKeys = Collections.emptyList();
                            RegularImmutableList subtitles = RegularImmutableList.EMPTY;
                            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                            Uri uri = Uri.parse(path);
                            com.bumptech.glide.c_2.v(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                            LocalConfiguration localConfiguration = uri != null
                                    ? new LocalConfiguration(uri, null, drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null, null,
                                    streamKeys, null, subtitles, null) : null;
                            // An item with an empty id, default clipping and no DRM. The long and
                            // float values are ExoPlayer's unset time and rate markers.
                            RegularImmutableList items = ImmutableList.of(new MediaItem("", new ClippingProperties(clippingBuilder), localConfiguration,
                                    new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                                    -3.4028235E38F, -3.4028235E38F), MediaMetadata.EMPTY, requestMetadata));
                            player.verifyApplicationThread();
                            ArrayList mediaSources = new ArrayList<>();
                            for (int itemIndex = 0; itemIndex < items.size; itemIndex++) {
                                MediaItem item = (MediaItem) items.get(itemIndex);
                                mediaSources.add(player.mediaSourceFactory.createMediaSource(item));
                            }
                            player.verifyApplicationThread();
                            ArrayList snapshots = player.mediaSourceHolderSnapshots;
                            // Always equals the current size, so new sources are appended at the
                            // end.
                            int index = Math.min(Integer.MAX_VALUE, snapshots.size());
                            // The first batch sets the playlist outright; later batches append to
                            // it.
                            if (snapshots.isEmpty()) {
                                player.setMediaSources(mediaSources, player.maskingWindowIndex == -1);
                            } else {
                                PlaybackInfo playbackInfo = player.playbackInfo;
                                Timeline oldTimeline = playbackInfo.timeline;
                                // Counts an operation the internal player must acknowledge before
                                // the masked playback info is replaced.
                                player.pendingOperationAcks++;
                                ArrayList holders = player.addMediaSourceHolders(index, mediaSources);
                                PlaylistTimeline newTimeline = new PlaylistTimeline(snapshots, player.shuffleOrder);
                                PlaybackInfo newPlaybackInfo = player.maskTimelineAndPosition(playbackInfo, newTimeline,
                                        player.getPeriodPositionUsAfterTimelineChanged(oldTimeline, newTimeline,
                                        player.getCurrentWindowIndexInternal(playbackInfo), player.getContentPositionInternal(playbackInfo)));
                                ShuffleOrder shuffleOrder = player.shuffleOrder;
                                SystemHandlerWrapper handlerWrapper = player.internalPlayer.handler;
                                MediaSourceListUpdateMessage updateMessage = new MediaSourceListUpdateMessage(holders, shuffleOrder, -1, -9223372036854775807L);
                                SystemMessage systemMessage = SystemHandlerWrapper.obtainSystemMessage();
                                systemMessage.message = handlerWrapper.handler.obtainMessage(18, index, 0, updateMessage);
                                systemMessage.sendToTarget();
                                player.updatePlaybackInfo(newPlaybackInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
                            }
                        }
                        // Prepared once, after every repeat has been queued.
                        player.prepare();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as FileNotFoundException when the file disappears
            // after exists(), reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
