// Stand-in for the native side of the video SDK's FFmpeg video decoder (FFmpegVideoDecoder's natives, native-ve-sdk):
// each decoder's natives run on a com.fenriro.sdk.ve.media.NativeVideoDecoder (stubs/), which decodes with the
// machine's ffmpeg.
package stubs.shadows;

import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;
import com.fenriro.sdk.ve.media.NativeVideoDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.fenriro.sdk.ve.media.FFmpegVideoDecoder", isInAndroidSdk = false)
public class ShadowFFmpegVideoDecoder {
    private NativeVideoDecoder decoder;

    @Implementation
    protected long nativeInit(String sourceUri, int sourceArraySize, FFmpegVideoDecoder.DecodeCallback callback) {
        decoder = new NativeVideoDecoder(sourceUri, sourceArraySize, callback);
        return 1L;
    }

    @Implementation
    protected boolean nativeDecode(long handle) {
        return decoder.decode();
    }

    @Implementation
    protected void nativeSeekTo(long handle, long timeUs) {
        decoder.seekTo(timeUs);
    }

    @Implementation
    protected void nativeInterrupt(long handle) {
        decoder.interrupt();
    }

    @Implementation
    protected void nativeReleaseBuffer(long handle, int index) {
        decoder.releaseBuffer(index);
    }

    @Implementation
    protected void nativeClear(long handle) {
        decoder.clear();
    }
}
