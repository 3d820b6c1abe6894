/*
 * Wraps a drawable as a resource whose kind selects the behaviour: kind 0 treats it as a general
 * drawable, and other kinds treat it as an animated cb.c_2 drawable backed by a frame loader and a
 * frame decoder. Size, pre-draw preparation, release and resource class are each chosen by kind.
 * Releasing an animated drawable stops it and returns its frame bitmap, byte arrays and pixel
 * array to the pools held by the decoder.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cb.g_2;

import com.bumptech.glide.o_2;

// Drawable resource: kind 0 wraps any drawable, any other kind wraps an animated cb.c_2 drawable
public final class SizedDrawableWrapper extends DrawableWrapper {
    public final int kind;

    public SizedDrawableWrapper(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final int a() {
        Drawable drawable = this.drawable;
        switch (this.kind) {
            case 0: {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Estimates four bytes per pixel of intrinsic size, with a floor of 1; for example
                // 100 by 50 gives 20000. A product that is zero or negative, as when only one
                // dimension is -1, falls back to 1.
                return Math.max(1, intrinsicHeight * intrinsicWidth * 4);
            }
            default: {
                g_2 loader = ((cb.c_2) drawable).x.a;
                Oa.e_2 frameDecoder = (Oa.e_2) loader.a;
                int dataSize = frameDecoder.d.limit() + frameDecoder.i.length;
                // Four bytes per entry of j, plus the buffer limit and block array length, plus
                // loader.n; for example 1000 entries, a limit of 500, 256 block bytes and n of 0
                // give 4756.
                return frameDecoder.j.length * 4 + dataSize + loader.n;
            }
        }
    }

    @Override
    public final void b() {
        Drawable drawable = this.drawable;
        switch (this.kind) {
            // Only kind 1 takes the animated path here; other non-zero kinds fall to the default
            // branch, which checks the drawable's runtime type instead.
            case 1:
                ((cb.c_2) drawable).x.a.l.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof cb.c_2) {
                    ((cb.c_2) drawable).x.a.l.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                // Stops the animation and hands all frame buffers back to their pools
                cb.c_2 animatedDrawable = (cb.c_2) this.drawable;
                animatedDrawable.stop();
                animatedDrawable.S = true;
                g_2 loader = animatedDrawable.x.a;
                loader.c.clear();
                Bitmap frame = loader.l;
                if (frame != null) {
                    // The current frame goes back through loader.e and the reference is dropped,
                    // so a repeated release does not return it twice.
                    loader.e.b(frame);
                    loader.l = null;
                }
                loader.f = false;
                cb.e_2 firstTarget = loader.i;
                o_2 requests = loader.d;
                // Each pending target is cleared through the request manager d and nulled, so a
                // repeated release skips it.
                if (firstTarget != null) {
                    requests.c(firstTarget);
                    loader.i = null;
                }
                cb.e_2 secondTarget = loader.k;
                if (secondTarget != null) {
                    requests.c(secondTarget);
                    loader.k = null;
                }
                cb.e_2 thirdTarget = loader.m;
                if (thirdTarget != null) {
                    requests.c(thirdTarget);
                    loader.m = null;
                }
                Oa.e_2 frameDecoder = (Oa.e_2) loader.a;
                frameDecoder.l = null;
                byte[] blockBytes = frameDecoder.i;
                g4.c_2 pools = frameDecoder.c;
                // Byte and pixel arrays are handed back only when pools.R is set; otherwise
                // nothing is returned for them.
                if (blockBytes != null) {
                    Ua.g_2 arrayPool = (Ua.g_2) pools.R;
                    if (arrayPool != null) {
                        arrayPool.g(blockBytes);
                    }
                }
                int[] pixels = frameDecoder.j;
                if (pixels != null) {
                    Ua.g_2 arrayPool = (Ua.g_2) pools.R;
                    if (arrayPool != null) {
                        arrayPool.g(pixels);
                    }
                }
                Bitmap bitmap = frameDecoder.m;
                if (bitmap != null) {
                    ((Ua.c_2) pools.y).b(bitmap);
                }
                frameDecoder.m = null;
                frameDecoder.d = null;
                frameDecoder.s = null;
                byte[] dataBytes = frameDecoder.e;
                if (dataBytes != null) {
                    Ua.g_2 arrayPool = (Ua.g_2) pools.R;
                    if (arrayPool != null) {
                        arrayPool.g(dataBytes);
                    }
                }
                loader.j = true;
                break;
            }
        }
    }

    @Override
    public final Class d() {
        // Kind 0 reports the wrapped drawable's runtime class; other kinds report cb.c_2.
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return cb.c_2.class;
        }
    }
}
