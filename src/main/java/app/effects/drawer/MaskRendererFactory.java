/*
 * Builds a MaskOnVideoRenderer for a given video size by creating a CameraFrameRenderer of exactly
 * that size and passing the stored size resolver along.
 */
package app.effects.drawer;

import android.util.Size;

import com.fenriro.sdk.core.effects.CameraFrameRenderer;

import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;

import eg.c_2;

import render.SyncMode;

public final class MaskRendererFactory {
    public final MediaSizeCalculator effectPlayerProvider;
    public final MediaSizeResolver mediaSizeResolver;

    public MaskRendererFactory(MediaSizeCalculator provider, MediaSizeResolver resolver) {
        c_2.E(provider, "effectPlayerProvider");
        c_2.E(resolver, "mediaSizeResolver");
        this.effectPlayerProvider = provider;
        this.mediaSizeResolver = resolver;
    }

    public MaskOnVideoRenderer createRenderer(int videoWidth, int videoHeight, SyncMode consistencyMode) {
        c_2.E(consistencyMode, "consistencyMode");
        Size video = new Size(videoWidth, videoHeight);

        MediaSizeCalculator playerProvider = this.effectPlayerProvider;
        playerProvider.getClass();
        CameraFrameRenderer frameRenderer = new CameraFrameRenderer(video);
        
        MediaSizeResolver resolver = this.mediaSizeResolver;
        // The shorter video side becomes the renderer's maximum size; 1920×1080 gives 1080, so
        // updateSize never scales below the video's own resolution.
        int targetSize = Math.min(videoWidth, videoHeight);

        return new MaskOnVideoRenderer(frameRenderer, resolver, targetSize, consistencyMode);
    }

}
