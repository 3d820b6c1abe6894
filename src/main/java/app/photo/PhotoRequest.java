package app.photo;

import com.fenriro.sdk.internal.gl.g_2;

import app.video3.Resolution;

/**
 * One capture job: the texture to read back and the output size in pixels.
 */
public final class PhotoRequest {
   public g_2 texture;
   public Resolution size;
}
