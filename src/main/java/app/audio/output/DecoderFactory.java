/*
 * Chooses a Player2 implementation from the runtime type of the holder passed to createPlayer, and
 * is used through the single shared INSTANCE.
 */
package app.audio.output;

import android.content.Context;
import android.net.Uri;

import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;
import com.fenriro.sdk.ve.media.PlayerListener;
import com.fenriro.sdk.ve.media.Player2;
import com.fenriro.sdk.ve.media.N_2;
import com.fenriro.sdk.ve.media.a_2;
import com.fenriro.sdk.ve.media.MediaCallbackHolder;
import com.fenriro.sdk.ve.media.SurfaceState;
import com.bumptech.glide.c_2;

import N0.IllegalStateSignal;

import kotlin.jvm.internal.Intrinsics;

public final class DecoderFactory implements N_2 {
  public static final DecoderFactory INSTANCE = new DecoderFactory();

  @Override
  public final Player2 createPlayer(Context context, Uri sourceUri, c_2 holder, PlayerListener formatListener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
    Intrinsics.checkNotNullParameter(formatListener, "formatListener");
    Player2 decoder;
    // A SurfaceState holder is handed whole to a_2, while a MediaCallbackHolder contributes only
    // its callback field to an FFmpegVideoDecoder built with the fixed argument 1.
    if (holder instanceof SurfaceState) {
      decoder = new a_2(context, sourceUri, holder, formatListener);
    } else {
      // Any other holder, null included, ends in IllegalStateSignal, because instanceof is false
      // for null.
      if (!(holder instanceof MediaCallbackHolder)) {
        throw new IllegalStateSignal(0);
      }
      decoder = new FFmpegVideoDecoder(context, sourceUri, 1, ((MediaCallbackHolder) holder).callback, formatListener);
    }
    return decoder;
  }
}
