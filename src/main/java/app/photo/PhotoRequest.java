/*
 * Mutable payload pairing the source texture with the output size of one photo.
 */
package app.photo;

import com.fenriro.sdk.internal.gl.TextureFramebuffer;

import app.video3.Resolution;

public final class PhotoRequest {
   public TextureFramebuffer texture;
   public Resolution size;
}
