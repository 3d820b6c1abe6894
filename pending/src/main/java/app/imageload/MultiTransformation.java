/*
 * Chains several transformations into one. transform passes each step's output to the next step.
 * The disk cache key, equality and hash all come from the ordered list, so the same
 * transformations in a different order count as a different key.
 */
package app.imageload;

import Ta.G_2;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation implements Transformation {
    public final List<Transformation> transformations;

    public MultiTransformation(
            Transformation... transformations) {
        // An empty chain is refused, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public G_2  transform(
            com.bumptech.glide.f_2 context,
            G_2  resource, int outWidth, int outHeight) {
        G_2  previous = resource;

        for (Transformation transformation : this.transformations) {
            G_2  transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Release intermediate results that are neither the input nor the new output.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                // For example, with steps A then B, A's output is released once B returns a
                // different resource. The caller's input is never released in this loop.
                previous.c();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
