/*
 * Encodes frames drawn into a codec-created input Surface and writes them through the inherited
 * drain. prepare chooses a codec for the stored format, first by MediaCodecList lookup and then by
 * MIME type. It then configures the codec, creates the input surface and starts it, so the surface
 * exists only after prepare. Every drain also reports to the EncoderSignal, and close releases the
 * surface before the codec.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.encoder2.EncoderSignal;
import app.media2.BaseImageDecoder;

import com.google.android.gms.internal.play_billing.K_2;

import java.io.IOException;
import java.util.Arrays;

public final class VideoEncoder extends BaseEncoder {

    public Surface inputSurface;
    public final MediaFormat format;

    public VideoEncoder(
            RecordingMuxer muxer,
            EncoderSignal signal,
            MediaFormat format,
            Size frameSize,
            float frameRate,
            boolean hasAudio) {
        super(muxer, signal);

        // A null format is replaced here, before prepare reads it.
        if (format == null) {
            format = K_2.M(frameSize, hasAudio, frameRate, false, false);
        }
        this.format = format;
    }

    @Override
    public boolean drain(DrainMode drainMode) {
        boolean res = super.drain(drainMode);
        // The signal is sent after every drain, including a drain that returned false.
        if (signal != null) signal.setVideoEncoded();
        return res;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    public void prepare() {
        Log.d(TAG, "Video. prepare");

        Log.d(TAG, "Video. Create encoder with format = " + format);

        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodec encoderByCodec = null;

        try {
            // findEncoderForFormat returns null when no listed encoder fits the format. Any
            // failure here leaves encoderByCodec null and logs every codec with its supported
            // types.
            encoderByCodec = MediaCodec.createByCodecName(codecList.findEncoderForFormat(format));
            Log.d(TAG, "Created encoder with format = " + encoderByCodec.getName());
        } catch (MediaCodec.CodecException | IOException | NullPointerException e) {
            MediaCodecInfo[] mediaCodecInfos = codecList.getCodecInfos();
            StringBuilder supportedCodecs = new StringBuilder("");
            for (int i = 0; i < mediaCodecInfos.length; i++) {
                MediaCodecInfo info = mediaCodecInfos[i];
                String[] supportedTypes = info.getSupportedTypes();
                supportedCodecs.append("\n").append(i).append(" - ").append(info.getName())
                        .append("; ").append(Arrays.toString(supportedTypes));
            }

            Log.d(TAG, "Error while creating encoder by codecName and format = " + format
                    + ".\n Supported media codecs = [" + supportedCodecs + "\n]", e);
        }

        if (encoderByCodec == null) {
            String mime = format.getString(MediaFormat.KEY_MIME);
            try {
                Log.d(TAG, "Trying to create encoder by mime type = " + mime);
                encoderByCodec = MediaCodec.createEncoderByType(mime);
                // The MIME fallback is used even when the encoder reports no support for the
                // format; that case is only logged.
                boolean encoderSupports = BaseImageDecoder.isVideoFormatSupported(encoderByCodec, format);
                if (!encoderSupports) {
                    Log.w(TAG, "Video Encoding might cause issues: encoder "
                            + encoderByCodec.getName() + " does not support MediaFormat = " + format);
                }
            } catch (MediaCodec.CodecException | IOException e) {
                Log.e(TAG, "Error while creating encoder by type = " + mime, e);
            }
        }

        codec = encoderByCodec;
        if (codec == null)
            throw new IllegalStateException("Failed to create encoder");

        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface must be called after configure and before start, so the surface
            // exists before any frame is rendered.
            inputSurface = codec.createInputSurface();
            Log.d(TAG, "Video. prepare -> start");
            codec.start();
        } catch (MediaCodec.CodecException ex) {
            // A recoverable error gets one retry of stop, configure, surface creation and start; a
            // failure during that retry is not caught here.
            if (ex.isRecoverable()) {
                codec.stop();
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                inputSurface = codec.createInputSurface();
                Log.d(TAG, "Video. recovery -> start");
                codec.start();
            } else {
                Log.e(TAG, "MediaCodec exception:"
                        + "\nDiagnostic info: " + ex.getDiagnosticInfo()
                        + "\nError code: " + ex.getErrorCode());
                throw ex;
            }
        }
    }

    @Override
    public void close() {
        // The input surface is released first, then super.close releases the codec and stops the
        // muxer track.
        if (inputSurface != null) {
            inputSurface.release();
        }
        super.close();
    }
}
