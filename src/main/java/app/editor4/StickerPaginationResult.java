/*
 * Describes one page of a sticker listing by its offset, the total number of items and the number
 * on this page, compared and hashed field by field.
 */
package app.editor4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * EN: Pagination info of the sticker bundle.
 *
 * RU: Информация по пагинации
 */
public final class StickerPaginationResult{
    public final int offset;
    public final int totalCount;
    public final int count;

    /**
     * No relation between the numbers is enforced; offset, count and totalCount are stored as
     * given, including negative values.
     */
    public StickerPaginationResult(final int offset, final int totalCount, final int count) {
        this.offset = offset;
        this.totalCount = totalCount;
        this.count = count;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerPaginationResult)) {
            return false;
        }
        final var o = (StickerPaginationResult) other;
        if (this.offset != o.offset) {
            return false;
        } else if (this.totalCount != o.totalCount) {
            return false;
        } else {
            return this.count == o.count;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the three ints with the factor 31; for offset 0, totalCount 10 and count 5 the
        // result is (0 * 31 + 10) * 31 + 5 = 315.
        int result = Integer.hashCode(this.offset);
        result = result * 31 + Integer.hashCode(this.totalCount);
        result = result * 31 + Integer.hashCode(this.count);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "StickerPaginationResult(offset=" + this.offset + ", totalCount=" + this.totalCount + ", count=" + this.count + ')';
    }
}
