/*
 * Pairs a page of stickers with optional paging data; equality and hashing combine the list and
 * the paging info.
 */
package app.editor4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EN: Sticker bundle model, contains list of items and pagination meta info.
 *
 * RU: Пакет sticker'ов
 */
public final class StickerBundle{
    @Nullable
    public final StickerPaginationResult pagination;
    @NonNull
    public final List<Sticker> stickers;

    public StickerBundle(
            @NonNull final ArrayList<Sticker> stickers,
            @Nullable final StickerPaginationResult pagination
    ) {
        // Keeps the caller's list itself rather than a copy, so adding to or removing from that
        // list later changes this bundle's equals and hashCode results.
        this.stickers = stickers;
        this.pagination = pagination;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerBundle)) {
            return false;
        }
        final var o = (StickerBundle) other;
        if (!Objects.equals(this.stickers, o.stickers)) {
            return false;
        } else {
            return Objects.equals(this.pagination, o.pagination);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.stickers.hashCode();
        // A missing pagination contributes 0, so a bundle without paging info hashes as the list
        // hash times 31.
        result = result * 31 + (this.pagination == null ? 0 : this.pagination.hashCode());
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "StickerBundle(stickers=" + this.stickers + ", pagination=" + this.pagination + ')';
    }
}
