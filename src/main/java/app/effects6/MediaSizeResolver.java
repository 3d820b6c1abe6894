package app.effects6;

import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

/** Resolves the SDK's preview size for a resolution and an aspect ratio (ResolutionSizeCalculator). */
public interface MediaSizeResolver {
    Size getPreviewSize(Resolution resolution, AspectRatio aspectRatio);
}
