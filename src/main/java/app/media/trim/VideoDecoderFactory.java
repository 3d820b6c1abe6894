/*
 * Chooses a player implementation from the type of the draw-state object. A SurfaceState gets a_2.
 * A MediaCallbackHolder gets an FFmpegVideoDecoder that receives the holder's callback. Each
 * choice is logged with the player's class and the draw-state class. Any other draw state throws
 * IllegalStateSignal. The factory holds no state, so the single DEFAULT instance can serve all
 * callers.
 */
package app.media.trim;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;
import com.fenriro.sdk.ve.media.MediaCallbackHolder;
import com.fenriro.sdk.ve.media.N_2;
import com.fenriro.sdk.ve.media.Player2;
import com.fenriro.sdk.ve.media.PlayerListener;
import com.fenriro.sdk.ve.media.SurfaceState;
import com.fenriro.sdk.ve.media.a_2;

import N0.IllegalStateSignal;

public final class VideoDecoderFactory implements N_2 {
    public static final VideoDecoderFactory DEFAULT = new VideoDecoderFactory();

    @Override
    public Player2 createPlayer(Context context, Uri sourceUri, com.bumptech.glide.c_2 drawState, PlayerListener formatListener) {
        if (drawState instanceof SurfaceState) {
            Player2 decoder = new a_2(context, sourceUri, drawState, formatListener);
            Log.d("VideoDecoderFactory", "Select " + decoder.getClass().getName() + " decoder with " + drawState.getClass().getSimpleName() + " output");
            return decoder;
        }
        if (drawState instanceof MediaCallbackHolder) {
            Player2 fFmpegVideoDecoder = new FFmpegVideoDecoder(context, sourceUri, 6, ((MediaCallbackHolder) drawState).callback, formatListener);
            Log.d("VideoDecoderFactory", "Select " + fFmpegVideoDecoder.getClass().getName() + " decoder with " + drawState.getClass().getSimpleName() + " output");
            return fFmpegVideoDecoder;
        }
        throw new IllegalStateSignal(0);
    }
}
