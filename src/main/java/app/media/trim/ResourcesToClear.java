/*
 * Value type grouping a texture id with its SurfaceTexture, FrameLock and Surface, so they can be
 * handled as one unit. Equality, hash and string form cover all four fields.
 */
package app.media.trim;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.fenriro.sdk.ve.media.FrameLock;

public final class ResourcesToClear {
    public final int texture;
    public final SurfaceTexture surfaceTexture;
    public final FrameLock surfaceLock;
    public final Surface surface;

    public ResourcesToClear(int i, SurfaceTexture surfaceTexture, FrameLock frameLock, Surface surface) {
        eg.c_2.E(frameLock, "surfaceLock");
        this.texture = i;
        this.surfaceTexture = surfaceTexture;
        this.surfaceLock = frameLock;
        this.surface = surface;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourcesToClear)) {
            return false;
        }
        ResourcesToClear resourcesToClear = (ResourcesToClear) obj;
        // All four fields must match; the texture id is compared by value.
        return this.texture == resourcesToClear.texture && eg.c_2.v(this.surfaceTexture, resourcesToClear.surfaceTexture) && eg.c_2.v(this.surfaceLock, resourcesToClear.surfaceLock) && eg.c_2.v(this.surface, resourcesToClear.surface);
    }

    public final int hashCode() {
        // Folds the fields in order as ((texture × 31 + surfaceTexture) × 31 + lock) × 31 +
        // surface. Because it calls hashCode on each object field, surfaceTexture and surface must
        // be non-null here.
        return this.surface.hashCode() + ((this.surfaceLock.hashCode() + ((this.surfaceTexture.hashCode() + (Integer.hashCode(this.texture) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ResourcesToClear(texture=" + this.texture + ", surfaceTexture=" + this.surfaceTexture + ", surfaceLock=" + this.surfaceLock + ", surface=" + this.surface + ")";
    }
}
