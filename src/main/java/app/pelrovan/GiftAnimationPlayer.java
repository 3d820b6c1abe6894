/*
 * Plays one gift's animation file, either Lottie JSON or video, and reports the end through a
 * stored CompletionCallback. GiftRenderer fills the view and player fields in attachViews and
 * clears them in release. play() uses whatever is set and skips any field that is null. For Lottie
 * the file is parsed as a task and LottiePlayListener starts the animation. For video the clip is
 * queued on the ExoPlayer held by the video player.
 */
package app.pelrovan;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import app.tasks.BattleAnimationCallback;


import com.airbnb.lottie.LottieAnimationView;
import player.FenlaNexPlayer;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileInputStream;

import kotlin.jvm.internal.Intrinsics;

import logging.ColorResources;

import androidx.media3.common.MediaItem;

import app.work3.DecodeUtils;

import app.media2.BaseImageDecoder;

public final class GiftAnimationPlayer {

    public TextureView textureView;

    public LottieAnimationView lottieView;

    public FenlaNexPlayer videoPlayer;

    /**
     * Every play() overwrites this, so completion from a listener or coroutine reaches only the
     * latest caller.
     */
    public CompletionCallback callback;

    public final Context context;

    public GiftAnimationPlayer(Context context) {
        this.context = context;
    }

    public final void play(String path, String type, int count, CompletionCallback completionCallback) {
        try {
            this.callback = completionCallback;

            // type is matched exactly against LOTTIE and VIDEO; any other value does nothing and
            // never invokes the callback.
            if (Intrinsics.areEqual(type, "LOTTIE")) {
                File file = new File(path);
                // A missing Lottie file invokes the callback at once instead of playing anything.
                if (file.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(path);
                    String name = file.getName();
                    // Parsing runs as a LottieTask: on success LottiePlayListener gets the
                    // composition and count, and failures go to BattleAnimationCallback.
                    LottieTask load = LottieCompositionFactory.fromJsonInputStream(fileInputStream, name);
                    LottieListener lottiePlayListener = new LottiePlayListener(this, count);
                    load.addListener(lottiePlayListener);
                    load.addFailureListener(new BattleAnimationCallback(this, 1));
                    LottieAnimationView lottieAnimationView = this.lottieView;
                    if (lottieAnimationView != null) {
                        // The view is shown right away, before the composition has finished
                        // loading.
                        BaseImageDecoder.makeVisible(lottieAnimationView);
                    }
                } else {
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
                FenlaNexPlayer videoPlayer = this.videoPlayer;
                if (videoPlayer != null) {
                    ExoPlayer player = videoPlayer.exoPlayer;
                    if (player != null) {
                        // Earlier items are dropped first, so the playlist holds only this gift's
                        // copies; a count of 3 gives three items.
                        player.clearMediaItems();
                        // The clip is queued once per gift in the quantity
                        for (int repeat = 0; repeat < count; repeat++) {
                            // An item with an empty id, default clipping and no DRM, appended at the end
                            // (media3's addMediaItems, which the first commit inlined from ExoPlayerImpl).
                            player.addMediaItem(MediaItem.fromUri(Uri.parse(path)));
                        }
                        // A count of 0 or less queues nothing before prepare().
                        player.prepare();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as FileNotFoundException from FileInputStream, propagate
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
