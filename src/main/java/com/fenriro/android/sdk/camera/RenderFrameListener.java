package com.fenriro.android.sdk.camera;

import android.graphics.SurfaceTexture;

/**
 * Registered on the camera SurfaceTexture when the surface is created.
 */
public final class RenderFrameListener implements SurfaceTexture.OnFrameAvailableListener {
  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // Only reads a RenderThread field; no per-frame work is done here.
    int frameCounter = RenderThread.frameCounter;
  }
}
