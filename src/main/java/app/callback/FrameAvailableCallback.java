package app.callback;

import android.graphics.SurfaceTexture;

import app.effects.controller.FrameListenerSink;
import app.effects.controller.TextureDecodeOutput;
import app.effects.frame.VideoRecordRange;
import app.music.VideoTimelinePlayer;

import com.fenriro.sdk.ve.media.DecodeParams;

/**
 * A frame arrived on a player's texture (nowhere in the first commit; written from its one maker,
 * app.music.VideoTimelinePlayer, kind 2): the session's frame listener is told a frame is due and given the texture
 * with the current clip's decode parameters, once the session has them.
 */
public final class FrameAvailableCallback implements SurfaceTexture.OnFrameAvailableListener {
    public final Object owner;
    public final int kind;

    public FrameAvailableCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        VideoTimelinePlayer session = (VideoTimelinePlayer) owner;
        FrameListenerSink listener = session.videoListener;
        if (listener == null) {
            return;
        }
        session.updateDecodeParams();
        VideoRecordRange clip = session.player == null ? null
                : (VideoRecordRange) lg.u_2.D1(session.player.i(), session.videoClips);
        DecodeParams params = clip == null ? null : (DecodeParams) session.decodeParamsCache.get(clip.mediaId);
        listener.onFrameReady();
        if (params != null) {
            listener.onDecodeOutput(new TextureDecodeOutput(session.textureId, params));
        }
    }
}
