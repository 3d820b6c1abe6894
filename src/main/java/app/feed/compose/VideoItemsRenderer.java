/*
 * Draws each cell of the video grid. GridContentBuilder supplies it as the per-item content, and
 * invoke unboxes the item scope, index, composer and flags and calls renderItem. renderItem reads
 * videos.get(index) and picks the image source. It passes that source to com.bumptech.glide.d_2.c
 * together with a modifier chain built around a new VideoClickLambda for that video. Both classId
 * branches draw the same way and differ only in the classId handed to VideoClickLambda.
 */
package app.feed.compose;

import com.ellatro.core.data.video.model.VideoItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile3.ProfileUiState;
import androidx.compose.ui.graphics.Shape;
import app.graphics2.U;

public final class VideoItemsRenderer extends Lambda implements Function4 {
    public final int classId;
    public final Function2 onVideoClick;
    public final ProfileUiState state;
    /**
     * The same list GridContentBuilder counted. renderItem indexes it directly, so an index at or
     * past its size throws.
     */
    public final List videos;

    public VideoItemsRenderer(List videos, Function2 onVideoClick, ProfileUiState state, int classId) {
        super(4);
        this.classId = classId;
        this.videos = videos;
        this.onVideoClick = onVideoClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) itemScope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) itemScope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    // Draws one grid cell: the video's thumbnail (or its video url when no thumbnail is set), clickable.
    public final void renderItem(androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        Shape shape = U.a;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        int classId = this.classId;
        Function2 onVideoClick = this.onVideoClick;
        ProfileUiState state = this.state;
        List videos = this.videos;
        // 16 is ORed into the flags for the index when the composer check on the index is false,
        // and 32 when it is true.
        int notChanged = 16;
        switch (classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                    // Skip recomposition when the index did not change and the composer allows skipping.
                    if ((((changed & 0x70) == 0 ? changed | (Z.s_2.of(composer).e(index) ? 32 : notChanged) : changed) & 0x2d1) == 144) {
                        // Mask 0x2d1 covers bits 0, 4, 6, 7 and 9, and 144 is 0x90. For example,
                        // changed 0x80 with the index check false becomes 0x90 and reaches this
                        // check. With the check true it becomes 0xA0, which masks to 0x80, so the
                        // cell is drawn.
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // Throws IndexOutOfBoundsException when index is not below videos.size().
                    VideoItem item = (VideoItem) videos.get(index);
                    // An empty thumbnail string falls back to getVideoUrl(), and a non-empty one
                    // is used as is. A null thumbnail throws on length().
                    String thumbnail = item.getThumbnail();
                    // A new VideoClickLambda with classId 0 is created on each pass through here,
                    // holding this cell's item and the current state.
                    com.bumptech.glide.d_2.c(thumbnail.length() == 0 ? item.getVideoUrl() : thumbnail, null,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.l(modifier,
                            false, null, new VideoClickLambda(onVideoClick, item, state, 0), 7), Wc.a_2.x(2131100686, composer), shape), 100), 200), null,
                            contentScale, 0.0F, null, new Pa.w_2(), new Pa.w_2(), null, null, composer, 24624, 0, 1640);
                    return;
                }
            // Any classId other than 0 comes here and draws the same way, passing classId 1 to
            // VideoClickLambda.
            default:
                {
                    Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                    if ((((changed & 0x70) == 0 ? changed | (Z.s_2.of(composer).e(index) ? 32 : notChanged) : changed) & 0x2d1) == 144) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    VideoItem item = (VideoItem) videos.get(index);
                    String thumbnail = item.getThumbnail();
                    com.bumptech.glide.d_2.c(thumbnail.length() == 0 ? item.getVideoUrl() : thumbnail, null,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.l(modifier,
                            false, null, new VideoClickLambda(onVideoClick, item, state, 1), 7), Wc.a_2.x(2131100686, composer), shape), 100), 200), null,
                            contentScale, 0.0F, null, new Pa.w_2(), new Pa.w_2(), null, null, composer, 24624, 0, 1640);
                    return;
                }
        }
    }
}
