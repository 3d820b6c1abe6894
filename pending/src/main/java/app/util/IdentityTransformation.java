package app.util;

import app.imageload.Transformation;
import app.imageresource.Resource;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation
{
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE;

    static {
        INSTANCE = new IdentityTransformation();
    }

    // Returns the input unchanged, so nothing is added to the cache key.
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(final f_2 context, final Resource resource, final int n, final int n2) {
        return resource;
    }
}
