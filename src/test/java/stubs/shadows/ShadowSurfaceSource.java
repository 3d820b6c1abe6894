// Stand-in for the native side of the Amazon IVS broadcast SDK's SurfaceSource (an image source that the app draws
// into; its preview views are made by the SDK's native library, not served): the preview asked for is a plain
// ImagePreviewView (a TextureView) on the source's context. Nothing renders into it.
package stubs.shadows;

import android.content.Context;
import com.amazonaws.ivs.broadcast.ImagePreviewView;
import com.amazonaws.ivs.broadcast.SurfaceSource;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SurfaceSource.class)
public class ShadowSurfaceSource {
    @Implementation
    protected ImagePreviewView getPreviewTextureView(long handle, Context context, int previewWidthPixels,
            int previewHeightPixels, int aspectMode) {
        return new ImagePreviewView(context);
    }
}
