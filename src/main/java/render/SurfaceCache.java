package render;

import com.fenriro.sdk.internal.gl.TextureFramebuffer;

/**
 * A render target kept between frames (nowhere in the first commit; written from the offscreen effect player, which
 * asks it for a target of a frame's size and releases what it caches): the cached target is handed back while the size
 * asked stays the same, and made anew (the old one released) when it changes. The number it is made with is kept as
 * the first commit passes it.
 */
public final class SurfaceCache {
    public final int flags;
    public Object cached;
    public int width;
    public int height;

    public SurfaceCache(int flags) {
        this.flags = flags;
    }

    public TextureFramebuffer obtain(int width, int height) {
        TextureFramebuffer target = (TextureFramebuffer) cached;
        if (target != null && this.width == width && this.height == height) {
            return target;
        }
        if (target != null) {
            target.a();
        }
        target = TextureFramebuffer.b(width, height);
        cached = target;
        this.width = width;
        this.height = height;
        return target;
    }
}
