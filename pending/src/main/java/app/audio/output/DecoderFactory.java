package app.audio.output;

import android.content.Context;
import android.net.Uri;

import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;
import com.fenriro.sdk.ve.media.L_2;
import com.fenriro.sdk.ve.media.M_2;
import com.fenriro.sdk.ve.media.N_2;
import com.fenriro.sdk.ve.media.a_2;
import com.fenriro.sdk.ve.media.m_2;
import com.fenriro.sdk.ve.media.p_2;
import com.bumptech.glide.c_2;

import errors.IllegalStateSignal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a decoder by holder type. p_2 yields a_2, and m_2 yields FFmpegVideoDecoder with its a
 * value. Any other holder, including null, throws IllegalStateSignal.
 */
public final class DecoderFactory implements N_2 {
  public static final DecoderFactory INSTANCE = new DecoderFactory();

  @Override
  public final M_2 a(Context context, Uri sourceUri, c_2 holder, L_2 formatListener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
    Intrinsics.checkNotNullParameter(formatListener, "formatListener");
    M_2 decoder;
    if (holder instanceof p_2) {
      decoder = new a_2(context, sourceUri, holder, formatListener);
    } else {
      if (!(holder instanceof m_2)) {
        throw new IllegalStateSignal(0);
      }
      decoder = new FFmpegVideoDecoder(context, sourceUri, 1, ((m_2) holder).a, formatListener);
    }
    return decoder;
  }
}
