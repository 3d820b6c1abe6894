/*
 * Groups the sticker bytes, their pixel size and identifying strings into one value that compares
 * and hashes on all six fields in declaration order.
 */
package app.editor4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class StickerEffectCreationParams {
    /**
     * Equality and hashing go through ByteBuffer.equals and ByteBuffer.hashCode, which look only
     * at the bytes between position and limit, so reading from the buffer or moving its position
     * changes whether two params compare equal and what hash they produce.
     */
    @NonNull
    public final ByteBuffer stickerBuffer;
    public final int width;
    public final int height;
    @NonNull
    public final String hiResUrl;
    @NonNull
    public final String title;
    @NonNull
    public final String id;

    public StickerEffectCreationParams(
            @NonNull ByteBuffer stickerBuffer,
            int width,
            int height,
            @NonNull String hiResUrl,
            @NonNull String title,
            @NonNull String id
    ) {
        // The buffer reference is stored, not duplicated, so this object shares position, limit
        // and contents with the caller's buffer.
        this.stickerBuffer = stickerBuffer;
        this.width = width;
        this.height = height;
        this.hiResUrl = hiResUrl;
        this.title = title;
        this.id = id;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerEffectCreationParams)) {
            return false;
        }
        final var o = (StickerEffectCreationParams) other;
        if (!Objects.equals(this.stickerBuffer, o.stickerBuffer)) {
            return false;
        } else if (this.width != o.width) {
            return false;
        } else if (this.height != o.height) {
            return false;
        } else if (!Objects.equals(this.hiResUrl, o.hiResUrl)) {
            return false;
        } else if (!Objects.equals(this.title, o.title)) {
            return false;
        } else {
            return Objects.equals(this.id, o.id);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.stickerBuffer.hashCode();
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + this.hiResUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.id.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // ByteBuffer.toString reports the buffer's position, limit and capacity rather than its
        // bytes, so the sticker content never appears in this text.
        return "StickerEffectCreationParams(stickerBuffer=" + this.stickerBuffer + ", width=" + this.width + ", height=" + this.height + ", hiResUrl=" + this.hiResUrl + ", title=" + this.title + ", id=" + this.id + ')';
    }
}
