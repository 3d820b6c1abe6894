package D3;

import android.opengl.GLES20;
import android.util.Size;

import app.media.trim.TrimSession;
import app.media.trim.VideoFrameExporter;
import app.work3.DecodeUtils;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FormatDrawParams;
import com.fenriro.sdk.ve.media.PlayerListener;

import kotlin.ranges.LongRange;

import media.VideoDrawParams;

/**
 * Missing from the first commit, written from its callers: the decoder's format listener of a frame export (kind 0,
 * VideoFrameExporter with the clip's draw params) and of a trim (kind 1, TrimSession with the clip's rotation). It
 * answers the owner's draw params at its output size, and when the decoder reports its frames' format it makes and
 * sizes the owner's YUV textures (the exporter's textureIds, the session's sampleInfo) for the frames to come.
 */
public final class DecoderFormatListener implements PlayerListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public DecoderFormatListener(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public FormatDrawParams getDrawParams() {
        if (kind == 0) {
            return new FormatDrawParams((VideoDrawParams) extra, ((VideoFrameExporter) owner).size);
        }
        TrimSession session = (TrimSession) owner;
        return new FormatDrawParams(session.rotationHolder, new Size(session.frameSize.width, session.frameSize.height));
    }

    @Override
    public void onFrameRangeReady(LongRange frameRange, int frameCount) {
    }

    @Override
    public void onSeekPerformed(long position) {
    }

    @Override
    public void onDecodeParamsChanged(DecodeParams decodeParams) {
        int[] textures = kind == 0 ? ((VideoFrameExporter) owner).textureIds : ((TrimSession) owner).sampleInfo;
        GLES20.glGenTextures(textures.length, textures, 0);
        DecodeUtils.configureDecodeParams(decodeParams, textures);
    }
}
