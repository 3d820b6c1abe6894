/*
 * Base type for gallery items whose identity is their source URI alone. Subclasses supply the URI
 * and metadata through the abstract getters. Both equals and hashCode come from a name-based UUID
 * of the URI's string form, so resources of different subclasses with the same URI text compare
 * equal.
 */
package app.gallery.resource;

import android.net.Uri;
import android.os.ParcelUuid;

import java.util.UUID;

import app.effects7.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class GalleryResource {

    abstract public Uri getSourceUri();

    abstract public int getWidth();

    abstract public int getHeight();

    abstract public long getDurationMs2();

    abstract public String getAlbum();

    abstract public ValidationResult getValidationResult();

    // Name-based UUID of the source URI; equality and hashing rely on it.
    public final ParcelUuid sourceUuid() {

        // The UUID is rebuilt on every call with no caching, so each equals or hashCode call
        // re-encodes the URI string and hashes it again.
        String string = getSourceUri().toString();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        // nameUUIDFromBytes is deterministic: the same UTF-8 bytes always give the same version 3
        // UUID, which keeps hashCode stable across calls and processes.
        UUID uid = UUID.nameUUIDFromBytes(bytes);
        return new ParcelUuid(uid);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (other instanceof GalleryResource) {
            // Only the derived UUIDs are compared, so dimensions, album and validation result play
            // no part in equality.
            return Intrinsics.areEqual(sourceUuid(), ((GalleryResource) other).sourceUuid());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return sourceUuid().hashCode();
    }
}
