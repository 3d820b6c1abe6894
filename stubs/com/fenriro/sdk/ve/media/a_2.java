// Stand-in for the video SDK's hardware video decoder to a surface (com.fenriro.sdk.ve.media.a_2, which
// VideoDecoderFactory picks for a SurfaceState output; its body, a MediaCodec decode loop, is not in the tree and is
// not rebuilt). It keeps what it is given and where it was sought to; nothing decodes here, so play() answers FAILED.
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.net.Uri;

public final class a_2 implements Player2 {
    public final Context context;
    public final Uri sourceUri;
    public final com.bumptech.glide.c_2 output;
    public final PlayerListener listener;
    public long positionUs;

    public a_2(Context context, Uri sourceUri, com.bumptech.glide.c_2 output, PlayerListener listener) {
        this.context = context;
        this.sourceUri = sourceUri;
        this.output = output;
        this.listener = listener;
    }

    @Override
    public void setVolume(int vol) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(long time) {
        positionUs = time;
    }

    @Override
    public PlayResult play() {
        return PlayResult.FAILED;
    }

    @Override
    public void clear() {
    }
}
