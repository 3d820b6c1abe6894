/*
 * Immutable decode event for a frame that arrives as a GL texture rather than as a byte buffer. It
 * keeps the SurfaceTexture and the FrameLock together with the frame. equals compares all five
 * fields, using Objects.equals for the three references. hashCode chains the fields with 31 and
 * dereferences surface, lock and params, so all three must be non-null before hashing.
 */
package app.media.trim;

import android.graphics.SurfaceTexture;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FrameLock;

import java.util.Objects;

/**
 * Event for a frame delivered as a texture: the texture name, its SurfaceTexture, an FrameLock lock, a
 * timestamp in microseconds and the decode parameters.
 */
public final class TextureEvent extends DecodeEvent {
    public final int texName;
    public final SurfaceTexture surface;
    public final FrameLock lock;
    /**
     * Enters the hash through Long.hashCode, which folds the high and low 32 bits together.
     */
    public final long presentationTimeUs;
    public final DecodeParams params;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextureEvent)) {
            return false;
        }
        TextureEvent textureEvent = (TextureEvent) other;
        return this.texName == textureEvent.texName && Objects.equals(this.surface, textureEvent.surface) && Objects.equals(this.lock, textureEvent.lock) && this.presentationTimeUs == textureEvent.presentationTimeUs && Objects.equals(this.params, textureEvent.params);
    }

    public int hashCode() {
        return (((((((Integer.hashCode(this.texName) * 31) + this.surface.hashCode()) * 31) + this.lock.hashCode()) * 31) + Long.hashCode(this.presentationTimeUs)) * 31) + this.params.hashCode();
    }

    public String toString() {
        return "Texture(texName=" + this.texName + ", surface=" + this.surface + ", lock=" + this.lock + ", presentationTimeUs=" + this.presentationTimeUs + ", params=" + this.params + ')';
    }

    public TextureEvent(int texName, SurfaceTexture surface, FrameLock lock, long presentationTimeUs, DecodeParams params) {
        this.texName = texName;
        this.surface = surface;
        this.lock = lock;
        this.presentationTimeUs = presentationTimeUs;
        this.params = params;
    }
}
