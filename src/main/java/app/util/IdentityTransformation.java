/*
 * A Glide transformation, used as one shared instance, that hands back the resource it is given
 * for any requested size.
 */
package app.util;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation
{
    public static final IdentityTransformation INSTANCE;

    static {
        INSTANCE = new IdentityTransformation();
    }

    // Returns the input unchanged, so nothing is added to the cache key.
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(final Context context, final Resource resource, final int n, final int n2) {
        // Width and height are ignored, so the output keeps the input's size and object identity.
        return resource;
    }
}
