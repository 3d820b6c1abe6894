// Stand-in for the native side of the video SDK's FFmpeg thumbnail collector (FFmpegThumbCollector's natives,
// native-ve-sdk): each collector's natives run on a com.fenriro.sdk.ve.thumbs.NativeThumbCollector (stubs/), which takes
// the thumbnails with the machine's ffmpeg.
package stubs.shadows;

import com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector;
import com.fenriro.sdk.ve.thumbs.NativeThumbCollector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector", isInAndroidSdk = false)
public class ShadowFFmpegThumbCollector {
    private NativeThumbCollector collector;

    @Implementation
    protected long nativeInit(FFmpegThumbCollector.NativeDecodeThumbnailCallback callback) {
        collector = new NativeThumbCollector(callback);
        return 1L;
    }

    @Implementation
    protected void nativeSetParams(long handle, FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[] metas, int height) {
        collector.setParams(metas, height);
    }

    @Implementation
    protected boolean nativeCollectFirstFrames(long handle) {
        return collector.collectFirstFrames();
    }

    @Implementation
    protected boolean nativeDecodeThumbnails(long handle, int[] indices) {
        return collector.decodeThumbnails(indices);
    }

    @Implementation
    protected void nativeInterruptDecoder(long handle) {
        collector.interrupt();
    }

    @Implementation
    protected void nativeDestroy(long handle) {
        collector.interrupt();
    }
}
